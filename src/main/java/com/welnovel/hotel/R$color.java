package com.welnovel.hotel;

/**
 * Ids of color resources, in the 0x7f08 block. They are plain ints, like every id here. Passing
 * one where a drawable id is expected still compiles, and any failure comes only at run time.
 */
public final class R$color {

        public static final int black=0x7f08000e;

        public static final int black_bg=0x7f08000b;

        /**
         * Same name as R$drawable.blue, but a different id: 0x7f08000f here against 0x7f0200f8
         * there. The type byte (0x08 vs 0x02) keeps them apart.
         */
        public static final int blue=0x7f08000f;

        public static final int chg_city=0x7f080009;

        public static final int comment_bg=0x7f080005;

        public static final int comment_bg_2=0x7f080006;

        public static final int golden_text=0x7f080016;

        public static final int grey=0x7f080010;

        public static final int light=0x7f08000c;

        public static final int lightgrey=0x7f080012;

        public static final int link=0x7f080017;

        public static final int list_divide_line_1=0x7f080019;

        public static final int red=0x7f080011;

        public static final int reservation_history_text_color=0x7f080004;

        public static final int solid_blue=0x7f080001;

        public static final int solid_green=0x7f080002;

        /**
         * Entry 0x0000, the first color, even though black sorts ahead of it.
         */
        public static final int solid_red=0x7f080000;

        public static final int solid_yellow=0x7f080003;

        public static final int tab=0x7f080015;

        public static final int tabSelected=0x7f080014;

        public static final int text_num_gray=0x7f080007;

        public static final int tiplight=0x7f080013;

        public static final int transparent=0x7f080008;

        public static final int white=0x7f08000d;

        public static final int white_group_bg=0x7f08000a;

        public static final int yellow=0x7f080018;
    }
