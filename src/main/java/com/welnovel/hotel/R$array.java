package com.welnovel.hotel;

/**
 * Ids of array resources, in the 0x7f07 block. The entry index does not follow the alphabetical
 * order of the fields, so neighbouring fields need not have neighbouring values.
 */
public final class R$array {

        /**
         * Entry 0x000f comes right after id_type (0x000e) and before UMgenderList (0x0010),
         * although it sorts first by name.
         */
        public static final int UMageList=0x7f07000f;

        public static final int UMgenderList=0x7f070010;

        /**
         * Entry 0x0000 is the lowest array id. ages is not the first field listed.
         */
        public static final int ages=0x7f070000;

        public static final int banks=0x7f07000d;

        public static final int contacts=0x7f070008;

        public static final int gender=0x7f070001;

        public static final int guest_nums=0x7f070009;

        public static final int hotel_brand=0x7f070002;

        public static final int hotel_level=0x7f070007;

        public static final int hotel_price=0x7f070003;

        public static final int hotel_price_value=0x7f070004;

        public static final int hotel_star=0x7f070005;

        public static final int hotel_star_value=0x7f070006;

        public static final int id_type=0x7f07000e;

        public static final int sorts=0x7f07000a;

        public static final int sorts_display=0x7f07000b;

        public static final int sorts_values=0x7f07000c;
    }
