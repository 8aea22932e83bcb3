package com.welnovel.hotel;

/**
 * Ids of dimension resources, in the 0x7f09 block. Reading one through Resources gives a value
 * already converted to pixels for the current display density.
 */
public final class R$dimen {

        public static final int BasicTextSize=0x7f090017;

        public static final int ChattingContentMinHeight=0x7f09001b;

        public static final int LargeTextSize=0x7f090016;

        public static final int SmallTextSize=0x7f090019;

        public static final int SmallerTextSize=0x7f09001a;

        public static final int TitleTextSize=0x7f090018;

        public static final int bottombar_height=0x7f090006;

        public static final int button_right_left_padding=0x7f09001d;

        public static final int button_right_right_padding=0x7f09001c;

        public static final int content_padding=0x7f090013;

        public static final int filter_height=0x7f090002;

        public static final int indicator_cellheight=0x7f090024;

        public static final int indicator_cellwidth=0x7f090023;

        public static final int interval_horizontal=0x7f090011;

        public static final int interval_vertical=0x7f090010;

        public static final int large_seperate_gap=0x7f090022;

        public static final int list_item_horizontal_padding=0x7f090012;

        public static final int medium_seperate_gap=0x7f090021;

        public static final int now_playing_height=0x7f090007;

        public static final int panel_corner=0x7f09000e;

        public static final int panel_no_corner=0x7f09000f;

        public static final int photo_padding=0x7f090014;

        public static final int photo_size=0x7f090015;

        public static final int small_seperate_gap=0x7f090020;

        public static final int subtitle_height=0x7f090003;

        public static final int table_row_padding=0x7f09001e;

        public static final int text_size_large=0x7f09000b;

        public static final int text_size_medium=0x7f09000a;

        public static final int text_size_small=0x7f090009;

        public static final int text_size_x_large=0x7f09000c;

        public static final int text_size_x_small=0x7f090008;

        public static final int tiny_seperate_gap=0x7f09001f;

        public static final int title_filter_height=0x7f090004;

        public static final int title_filter_height2=0x7f090005;

        public static final int title_height=0x7f090000;

        public static final int title_shadow_height=0x7f090001;

        /**
         * The id is 0x7f09000d. It is not the number zero, and it is not the size itself; the size
         * has to be read through Resources.
         */
        public static final int zero=0x7f09000d;
    }
