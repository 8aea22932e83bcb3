package com.welnovel.hotel;

/**
 * Ids of raw resources, in the 0x7f06 block. Their contents are read as an unprocessed byte
 * stream.
 */
public final class R$raw {

        public static final int city_list=0x7f060000;

        public static final int locations=0x7f060001;
    }
