package com.welnovel.hotel;

/**
 * Ids of style resources, in the 0x7f0b block. The myStyle_ fields take the consecutive entries
 * 0x0013 to 0x0018.
 */
public final class R$style {

        public static final int BlackNormalText=0x7f0b0024;

        public static final int Button1=0x7f0b0019;

        public static final int CityListStyle=0x7f0b0009;

        public static final int CustomWindowTitleBackground=0x7f0b0002;

        public static final int MMButton=0x7f0b001d;

        public static final int MMFontTipInList=0x7f0b0021;

        public static final int MMFontTipLightInList=0x7f0b0022;

        public static final int MMFontTitleInList=0x7f0b0020;

        public static final int MMLineActionButton=0x7f0b001f;

        public static final int MMLineButton=0x7f0b001e;

        public static final int MMListItem=0x7f0b001c;

        public static final int MMListView=0x7f0b001b;

        public static final int MMTitleButton=0x7f0b000b;

        public static final int MMTitleButton2=0x7f0b000c;

        public static final int MMTitleButton3=0x7f0b000d;

        public static final int TextAppearanceBlack=0x7f0b000a;

        public static final int TextAppearanceInfo=0x7f0b0007;

        public static final int TextAppearanceTip=0x7f0b0008;

        public static final int TextAppearanceTitle=0x7f0b0006;

        public static final int TextAppearanceTitlePrimary=0x7f0b0005;

        public static final int Theme_Translucent=0x7f0b0004;

        public static final int TipText=0x7f0b0025;

        public static final int WrapButtonStyleTwo=0x7f0b0023;

        public static final int baseListView=0x7f0b001a;

        /**
         * Entry 0x0001, next to roomRatingBar at 0x0000.
         */
        public static final int commentRatingBar=0x7f0b0001;

        public static final int common_activity_content=0x7f0b0011;

        public static final int common_bg=0x7f0b0012;

        public static final int common_root_ly=0x7f0b000f;

        public static final int common_root_ly2=0x7f0b0010;

        public static final int common_titlebar_btn_arrow=0x7f0b000e;

        public static final int myStyle=0x7f0b0013;

        public static final int myStyle_BlackBigText=0x7f0b0014;

        public static final int myStyle_BlackContentTitleText=0x7f0b0018;

        public static final int myStyle_BlackHugeText=0x7f0b0017;

        public static final int myStyle_BlackNormalText=0x7f0b0016;

        public static final int myStyle_BlackSmallText=0x7f0b0015;

        /** roomRatingBar component
         */
        public static final int roomRatingBar=0x7f0b0000;

        public static final int test=0x7f0b0003;
    }
