package com.welnovel.hotel;

/**
 * Ids of custom attributes, in the 0x7f01 block. The styleable arrays in R$styleable are built
 * from these constants. A change here changes what those arrays hold.
 */
public final class R$attr {

        /**
         * Held at position 4 of R$styleable.DocIndicator, which is the index given by
         * DocIndicator_current = 4.
         */
        public static final int current=0x7f010008;

        public static final int darkImage=0x7f010005;

        public static final int dotWidth=0x7f010006;

        /**
         * This is the lowest of the five ids in DocIndicator (0x7f010004..0x7f010008). That is why
         * it sits at position 0 of that array.
         */
        public static final int lightImage=0x7f010004;

        /**
         * Entry 0x0000 sits at position 0 of R$styleable.DoubleEndSeekBar, matching
         * DoubleEndSeekBar_line = 0.
         */
        public static final int line=0x7f010000;

        public static final int line_selected=0x7f010001;

        public static final int selector=0x7f010002;

        public static final int show_sequence=0x7f010003;

        public static final int total=0x7f010007;
    }
