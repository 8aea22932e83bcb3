package com.welnovel.hotel;

/**
 * Ids of layout resources, in the 0x7f03 block. They are passed to inflation and to setting an
 * activity's content, never to view lookups.
 */
public final class R$layout {

        /**
         * Entry 0x0000. The same name has other ids as a view (0x7f0d0126) and as a string
         * (0x7f0a0096).
         */
        public static final int about=0x7f030000;

        public static final int advance_search=0x7f030001;

        public static final int advance_search_selector=0x7f030002;

        public static final int auto_more_footer=0x7f030003;

        public static final int bakfavor=0x7f030004;

        public static final int bank=0x7f030005;

        public static final int change_time=0x7f030006;

        public static final int city_list_group=0x7f030007;

        public static final int city_list_item=0x7f030008;

        public static final int city_select=0x7f030009;

        public static final int comment_item=0x7f03000a;

        public static final int comment_row=0x7f03000b;

        public static final int common_timecontrol=0x7f03000c;

        public static final int custom_title_arrow=0x7f03000d;

        public static final int custom_titlex=0x7f03000e;

        public static final int detail_map_content=0x7f03000f;

        public static final int empty_loading=0x7f030010;

        public static final int favors=0x7f030011;

        public static final int feedback=0x7f030012;

        public static final int foot_view=0x7f030013;

        public static final int footbar=0x7f030014;

        public static final int foreign_hotel=0x7f030015;

        public static final int gallery_activity=0x7f030016;

        public static final int gallery_item=0x7f030017;

        public static final int grid_item=0x7f030018;

        public static final int guarant_info=0x7f030019;

        public static final int guest_info=0x7f03001a;

        public static final int guest_num_dlg=0x7f03001b;

        public static final int guest_option=0x7f03001c;

        public static final int guest_password=0x7f03001d;

        public static final int help=0x7f03001e;

        public static final int help_item=0x7f03001f;

        public static final int history=0x7f030020;

        public static final int history_item=0x7f030021;

        public static final int history_orders=0x7f030022;

        public static final int hotel_detail=0x7f030023;

        public static final int hotel_item=0x7f030024;

        public static final int hotel_last=0x7f030025;

        public static final int hotel_nearby=0x7f030026;

        public static final int hotel_nearby_listview=0x7f030027;

        public static final int hotel_nearby_mapview=0x7f030028;

        public static final int hotel_reservation=0x7f030029;

        public static final int hotel_suggestion_item=0x7f03002a;

        public static final int image_button=0x7f03002b;

        public static final int input_item=0x7f03002c;

        public static final int list=0x7f03002d;

        public static final int locations=0x7f03002e;

        public static final int map=0x7f03002f;

        public static final int map_tip=0x7f030030;

        public static final int modify_pwd=0x7f030031;

        public static final int more=0x7f030032;

        public static final int more_footer=0x7f030033;

        public static final int myplace_popup=0x7f030034;

        public static final int no_price=0x7f030035;

        public static final int options_item=0x7f030036;

        public static final int order_detail=0x7f030037;

        public static final int overlay_popup=0x7f030038;

        public static final int promotion_item=0x7f030039;

        public static final int promotions=0x7f03003a;

        public static final int pull_to_refresh_header=0x7f03003b;

        public static final int reservation_history=0x7f03003c;

        public static final int reservation_history_item=0x7f03003d;

        public static final int reservation_item=0x7f03003e;

        public static final int room_item=0x7f03003f;

        public static final int room_price=0x7f030040;

        public static final int room_price_item=0x7f030041;

        public static final int select_item=0x7f030042;

        public static final int selector_btn=0x7f030043;

        public static final int setting=0x7f030044;

        public static final int share_dialog=0x7f030045;

        public static final int share_item=0x7f030046;

        public static final int smart_suggestion=0x7f030047;

        public static final int splash=0x7f030048;

        public static final int submit_button=0x7f030049;

        public static final int tip_button=0x7f03004a;

        public static final int umeng_analyse_download_notification=0x7f03004b;

        public static final int umeng_analyse_feedback_atom=0x7f03004c;

        public static final int umeng_analyse_feedback_conversation=0x7f03004d;

        public static final int umeng_analyse_feedback_conversation_item=0x7f03004e;

        public static final int umeng_analyse_feedback_conversations=0x7f03004f;

        public static final int umeng_analyse_feedback_conversations_item=0x7f030050;

        public static final int umeng_analyse_feedback_list_item=0x7f030051;

        public static final int umeng_analyse_new_reply_alert_dialog=0x7f030052;

        public static final int umeng_analyse_send_feedback=0x7f030053;

        public static final int user_info_update=0x7f030054;

        public static final int user_sys_account_info=0x7f030055;

        public static final int user_sys_login=0x7f030056;

        public static final int user_sys_login2=0x7f030057;
    }
