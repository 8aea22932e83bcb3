package com.welnovel.hotel;

/**
 * Ids of XML resources, in the 0x7f05 block.
 */
public final class R$xml {

        /**
         * Entry 0x0000, the only XML resource listed.
         */
        public static final int searchable=0x7f050000;
    }
