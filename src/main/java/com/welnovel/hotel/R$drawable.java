package com.welnovel.hotel;

/**
 * Ids of drawable resources, in the 0x7f02 block. Entries 0x0000 to 0x00f5 follow the alphabetical
 * order of the names. The entries from 0x00f6 to 0x00fe are numbered after that run, so position
 * in this list says nothing about the value.
 */
public final class R$drawable {

        public static final int about_bg=0x7f020000;

        public static final int about_logo=0x7f020001;

        public static final int account=0x7f020002;

        public static final int act_end=0x7f020003;

        public static final int address_background=0x7f020004;

        public static final int advance_btn=0x7f020005;

        public static final int advsearch=0x7f020006;

        public static final int b=0x7f020007;

        public static final int background=0x7f020008;

        /**
         * Part of the trailing block. blue = 0x7f0200f8 lies between red (0x00f7) and green
         * (0x00f9), outside the alphabetical run.
         */
        public static final int blue=0x7f0200f8;

        public static final int btn_close_normal=0x7f020009;

        public static final int btn_close_normal2=0x7f02000a;

        public static final int btn_frame=0x7f02000b;

        public static final int btn_local=0x7f02000c;

        public static final int btn_search=0x7f02000d;

        public static final int btn_search_bg=0x7f02000e;

        public static final int btn_search_over=0x7f02000f;

        public static final int btn_style_four=0x7f020010;

        public static final int btn_style_four_focused=0x7f020011;

        public static final int btn_style_four_normal=0x7f020012;

        public static final int btn_style_four_pressed=0x7f020013;

        public static final int btn_style_one=0x7f020014;

        public static final int btn_style_one_disabled=0x7f020015;

        public static final int btn_style_one_focused=0x7f020016;

        public static final int btn_style_one_normal=0x7f020017;

        public static final int btn_style_one_pressed=0x7f020018;

        public static final int btn_style_zero=0x7f020019;

        public static final int btn_style_zero_focused=0x7f02001a;

        public static final int btn_style_zero_normal=0x7f02001b;

        public static final int btn_style_zero_pressed=0x7f02001c;

        public static final int bubble=0x7f02001d;

        public static final int button1_disable=0x7f02001e;

        public static final int button1_focus=0x7f02001f;

        public static final int button1_normal=0x7f020020;

        public static final int button1_selector=0x7f020021;

        public static final int button2_disabled=0x7f020022;

        public static final int button2_focused=0x7f020023;

        public static final int button2_normal=0x7f020024;

        public static final int button2_selector=0x7f020025;

        public static final int button_right=0x7f020026;

        public static final int button_right_gray=0x7f020027;

        public static final int change_date=0x7f020028;

        public static final int childs=0x7f020029;

        public static final int comment_rating_bar=0x7f02002a;

        public static final int common_title_btn_arrow_down=0x7f02002b;

        public static final int common_title_btn_arrow_down2=0x7f02002c;

        public static final int common_title_btn_arrow_down3=0x7f02002d;

        public static final int common_title_btn_arrow_down_normal=0x7f02002e;

        public static final int common_title_btn_arrow_down_selected=0x7f02002f;

        public static final int common_title_btn_arrow_left=0x7f020030;

        public static final int common_title_btn_arrow_left_normal=0x7f020031;

        public static final int common_title_btn_arrow_left_selected=0x7f020032;

        public static final int current_pos=0x7f020033;

        public static final int default_picture=0x7f020034;

        public static final int default_poster=0x7f020035;

        public static final int desk_line=0x7f020036;

        public static final int desk_line_selected=0x7f020037;

        public static final int desk_selector=0x7f020038;

        public static final int desk_selector_2=0x7f020039;

        public static final int destination=0x7f02003a;

        public static final int detail_booking=0x7f02003b;

        public static final int detail_phone=0x7f02003c;

        public static final int detail_room_full=0x7f02003d;

        public static final int direct_mapsearch_loc=0x7f02003e;

        public static final int direct_mapsearch_loc_pressed=0x7f02003f;

        public static final int email_tip=0x7f020040;

        public static final int favor_add=0x7f020041;

        public static final int favor_no_add=0x7f020042;

        public static final int footbar_bg=0x7f020043;

        public static final int footer_account=0x7f020044;

        public static final int footer_account_bg=0x7f020045;

        public static final int footer_account_hover=0x7f020046;

        public static final int footer_favor=0x7f020047;

        public static final int footer_favor_bg=0x7f020048;

        public static final int footer_favor_hover=0x7f020049;

        public static final int footer_last=0x7f02004a;

        public static final int footer_last_bg=0x7f02004b;

        public static final int footer_last_hover=0x7f02004c;

        public static final int footer_more=0x7f02004d;

        public static final int footer_more_bg=0x7f02004e;

        public static final int footer_more_hover=0x7f02004f;

        public static final int footer_nearby=0x7f020050;

        public static final int footer_nearby2=0x7f020051;

        public static final int footer_nearby_bg=0x7f020052;

        public static final int footer_nearby_hover=0x7f020053;

        public static final int footer_nearby_hover2=0x7f020054;

        public static final int footer_order=0x7f020055;

        public static final int footer_order_bg=0x7f020056;

        public static final int footer_order_hover=0x7f020057;

        public static final int footer_promotion=0x7f020058;

        public static final int footer_promotion_bg=0x7f020059;

        public static final int footer_promotion_hover=0x7f02005a;

        public static final int go1=0x7f02005b;

        public static final int go2=0x7f02005c;

        public static final int goto_regist=0x7f02005d;

        public static final int green=0x7f0200f9;

        public static final int group_bg=0x7f02005e;

        public static final int groups=0x7f02005f;

        public static final int hearticon=0x7f020060;

        public static final int hotel_rating=0x7f020061;

        public static final int ic_delete=0x7f020062;

        public static final int ic_jrtj=0x7f020063;

        public static final int ic_maps_indicator_current_position=0x7f020064;

        public static final int ic_notification=0x7f020065;

        public static final int ic_pulltorefresh_arrow=0x7f020066;

        public static final int ic_stat_notify_msg=0x7f020067;

        public static final int ic_tab_comment_selected=0x7f020068;

        public static final int ic_tab_comment_unselected=0x7f020069;

        public static final int ic_tab_comments=0x7f02006a;

        public static final int ic_tab_distance=0x7f02006b;

        public static final int ic_tab_distance_selected=0x7f02006c;

        public static final int ic_tab_distance_unselected=0x7f02006d;

        public static final int ic_tab_price=0x7f02006e;

        public static final int ic_tab_price_selected=0x7f02006f;

        public static final int ic_tab_price_unselected=0x7f020070;

        public static final int icon=0x7f020071;

        public static final int image_container=0x7f020072;

        public static final int indicator_bg=0x7f020073;

        public static final int indicator_progress=0x7f020074;

        public static final int info=0x7f020075;

        public static final int item_bg=0x7f020076;

        public static final int line=0x7f020077;

        public static final int list_background=0x7f020078;

        public static final int list_background_green=0x7f020079;

        public static final int list_background_white=0x7f02007a;

        public static final int list_bg=0x7f02007b;

        public static final int list_bg_hover=0x7f02007c;

        public static final int list_button_group_bg=0x7f02007d;

        public static final int list_divider_line=0x7f02007e;

        public static final int list_selector=0x7f02007f;

        public static final int list_selector_background=0x7f020080;

        public static final int listicon=0x7f020081;

        public static final int listicon_menu=0x7f020082;

        public static final int listmode=0x7f020083;

        public static final int listview=0x7f020084;

        public static final int listview_dist=0x7f020085;

        public static final int listview_dist_selected=0x7f020086;

        public static final int listview_price=0x7f020087;

        public static final int listview_price_selected=0x7f020088;

        public static final int listview_star=0x7f020089;

        public static final int listview_star_selected=0x7f02008a;

        public static final int main_bg=0x7f02008b;

        /**
         * First id of the trailing block, entry 0x00f6, one past vertical_line_2 (0x00f5).
         */
        public static final int main_bg_color=0x7f0200f6;

        public static final int map_marker=0x7f02008c;

        public static final int mapmode=0x7f02008d;

        public static final int mapview_bottom=0x7f02008e;

        public static final int message_bar_background=0x7f02008f;

        public static final int mm_listitem=0x7f020090;

        public static final int mm_listitem_bg=0x7f020091;

        public static final int mm_listitem_disable=0x7f020092;

        public static final int mm_listitem_normal=0x7f020093;

        public static final int mm_listitem_pressed=0x7f020094;

        public static final int mm_listitem_simple=0x7f020095;

        public static final int mm_submenu=0x7f020096;

        public static final int mm_submenu_normal=0x7f020097;

        public static final int mm_submenu_pressed=0x7f020098;

        public static final int mm_title_back_focused=0x7f020099;

        public static final int mm_title_back_normal=0x7f02009a;

        public static final int mm_title_back_pressed=0x7f02009b;

        public static final int mm_title_btn_back=0x7f02009c;

        public static final int mm_title_btn_focused=0x7f02009d;

        public static final int mm_title_btn_normal=0x7f02009e;

        public static final int mm_title_btn_pressed=0x7f02009f;

        public static final int mm_title_btn_right=0x7f0200a0;

        public static final int mmtitle_bg=0x7f0200a1;

        public static final int mmtitle_bg2=0x7f0200a2;

        public static final int more_hotel=0x7f0200a3;

        public static final int moreitems_about_icon=0x7f0200a4;

        public static final int moreitems_accountmanage_icon=0x7f0200a5;

        public static final int moreitems_feedback_icon=0x7f0200a6;

        public static final int moreitems_officialweibo_icon=0x7f0200a7;

        public static final int moreitems_setting_icon=0x7f0200a8;

        public static final int moreitems_skin_icon=0x7f0200a9;

        public static final int moreitems_version=0x7f0200aa;

        public static final int myplace_popup=0x7f0200ab;

        /**
         * n0 to n9 are contiguous in this file, from 0x7f0200ac to 0x7f0200b5, so n0 + 7 =
         * 0x7f0200b3 = n7. Nothing in this class guarantees that the spacing holds. Code that
         * steps from n0 by arithmetic depends on it.
         */
        public static final int n0=0x7f0200ac;

        public static final int n1=0x7f0200ad;

        public static final int n2=0x7f0200ae;

        public static final int n3=0x7f0200af;

        public static final int n4=0x7f0200b0;

        public static final int n5=0x7f0200b1;

        public static final int n6=0x7f0200b2;

        public static final int n7=0x7f0200b3;

        public static final int n8=0x7f0200b4;

        public static final int n9=0x7f0200b5;

        public static final int navigator=0x7f0200b6;

        public static final int new_msg=0x7f0200b7;

        public static final int normal_btn=0x7f0200b8;

        public static final int old_umeng_analyse_write_feedback_normal=0x7f0200b9;

        public static final int old_umeng_analyse_write_feedback_pressed=0x7f0200ba;

        public static final int order_button=0x7f0200bb;

        public static final int ori_tip_bg=0x7f0200bc;

        public static final int overlay_selector=0x7f0200bd;

        public static final int picture_frame=0x7f0200be;

        public static final int price_full=0x7f0200bf;

        public static final int price_high=0x7f0200c0;

        public static final int price_low=0x7f0200c1;

        public static final int price_null=0x7f0200c2;

        public static final int promotion=0x7f0200c3;

        public static final int pull_to_refresh_header_background=0x7f0200c4;

        public static final int qq_t_tip=0x7f0200c5;

        public static final int radio_btn_drawable=0x7f0200c6;

        public static final int radio_btn_off=0x7f0200c7;

        public static final int radio_btn_on=0x7f0200c8;

        public static final int red=0x7f0200f7;

        public static final int reservation_item_bg=0x7f0200c9;

        public static final int room_rating_bar=0x7f0200ca;

        public static final int round_rect=0x7f0200cb;

        /**
         * Entry 0x00fb, in the trailing block, not in alphabetical position.
         */
        public static final int screen_background_black=0x7f0200fb;

        public static final int search_bar=0x7f0200cc;

        public static final int search_bar2=0x7f0200cd;

        public static final int seperate_line=0x7f0200ce;

        public static final int sina_weibo_tip=0x7f0200cf;

        public static final int sold=0x7f0200d0;

        public static final int sold2=0x7f0200d1;

        public static final int splash=0x7f0200d2;

        public static final int star=0x7f0200d3;

        public static final int star_empty=0x7f0200d4;

        public static final int star_full=0x7f0200d5;

        public static final int time_dot=0x7f0200d6;

        public static final int tip_bg=0x7f0200d7;

        public static final int title_bar_bg=0x7f0200d8;

        public static final int title_bg=0x7f0200d9;

        public static final int title_marker=0x7f0200da;

        public static final int titlebar_bottom_bg=0x7f0200db;

        public static final int titlebar_bottomx_bg=0x7f0200dc;

        public static final int translucent_background=0x7f0200fc;

        /**
         * transparent (0x00fe) comes after transparent_background (0x00fd), which breaks the
         * alphabetical order of the rest.
         */
        public static final int transparent=0x7f0200fe;

        public static final int transparent_background=0x7f0200fd;

        public static final int umeng_analyse_blank_selector=0x7f0200dd;

        public static final int umeng_analyse_bottom_banner=0x7f0200de;

        public static final int umeng_analyse_dev_bubble=0x7f0200df;

        public static final int umeng_analyse_feedback_bar_bg=0x7f0200e0;

        public static final int umeng_analyse_feedback_list_item=0x7f0200e1;

        public static final int umeng_analyse_feedback_list_item_pressed=0x7f0200e2;

        public static final int umeng_analyse_feedback_list_item_selector=0x7f0200e3;

        public static final int umeng_analyse_feedback_statusbar_icon=0x7f0200e4;

        public static final int umeng_analyse_gradient_green=0x7f0200e5;

        public static final int umeng_analyse_gradient_orange=0x7f0200e6;

        public static final int umeng_analyse_gray_frame=0x7f0200e7;

        public static final int umeng_analyse_point_new=0x7f0200e8;

        public static final int umeng_analyse_point_normal=0x7f0200e9;

        public static final int umeng_analyse_see_list_normal=0x7f0200ea;

        public static final int umeng_analyse_see_list_pressed=0x7f0200eb;

        public static final int umeng_analyse_see_list_selector=0x7f0200ec;

        public static final int umeng_analyse_submit_selector=0x7f0200ed;

        public static final int umeng_analyse_top_banner=0x7f0200ee;

        public static final int umeng_analyse_user_bubble=0x7f0200ef;

        public static final int umeng_analyse_write_feedback_normal=0x7f0200f0;

        public static final int umeng_analyse_write_feedback_pressed=0x7f0200f1;

        public static final int umeng_analyse_write_feedback_selector=0x7f0200f2;

        public static final int update_bg=0x7f0200f3;

        public static final int vertical_line=0x7f0200f4;

        public static final int vertical_line_2=0x7f0200f5;

        public static final int yellow=0x7f0200fa;
    }
