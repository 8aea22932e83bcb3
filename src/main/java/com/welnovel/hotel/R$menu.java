package com.welnovel.hotel;

/**
 * Ids of menu resources, in the 0x7f0c block.
 */
public final class R$menu {

        public static final int hotel_detail_menu=0x7f0c0000;

        /** 选项菜单
         */
        public static final int main_menu=0x7f0c0001;
    }
