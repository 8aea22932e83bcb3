package com.welnovel.hotel;

/**
 * Attribute arrays and their indexes for reading styled attributes. Each X_y constant is the
 * position of attribute y inside array X, not an attribute id. Every array is kept in ascending id
 * order, as the framework's styled-attribute lookup expects. Reordering an array means renumbering
 * its index constants.
 */
public final class R$styleable {

        /**
         * Worked index: DocIndicator[4] is R$attr.current, which is 0x7f010008, the highest of the
         * five.
         */
        public static final int DocIndicator_current=4;

        public static final int DocIndicator_darkImage=1;

        public static final int DocIndicator_dotWidth=2;

        /**
         * Position 0 holds R$attr.lightImage (0x7f010004), the lowest id in DocIndicator.
         */
        public static final int DocIndicator_lightImage=0;

        public static final int DocIndicator_total=3;

        /**
         * Position 0 of DoubleEndSeekBar, which holds R$attr.line (0x7f010000).
         */
        public static final int DoubleEndSeekBar_line=0;

        public static final int DoubleEndSeekBar_line_selected=1;

        public static final int DoubleEndSeekBar_selector=2;

        /**
         * Index 0 into Gallery1, its only element.
         */
        public static final int Gallery1_android_galleryItemBackground=0;

        /**
         * The order lightImage, darkImage, dotWidth, total, current runs from 0x7f010004 to
         * 0x7f010008 in ascending order. It matches the indexes 0 to 4 declared above.
         */
        public static final int[] DocIndicator={
            R$attr.lightImage, R$attr.darkImage, R$attr.dotWidth, R$attr.total, R$attr.current
        };

        /**
         * The order line, line_selected, selector runs from 0x7f010000 to 0x7f010002 in ascending
         * order, matching indexes 0 to 2.
         */
        public static final int[] DoubleEndSeekBar={
            R$attr.line, R$attr.line_selected, R$attr.selector
        };

        /** <declare-styleable name="Gallery1">
                <attr name="android:galleryItemBackground" />
             </declare-styleable>
         */
        private static int[] Gallery1={
            0x0101004c
        };
    }
