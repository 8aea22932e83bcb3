package com.welnovel.hotel;

/** Automatically generated file. DO NOT MODIFY
 * 
 */
public final class R {

    /**
     * Animation resource ids, all in the 0x7f04 block. Each value packs three fields: the top byte
     * 0x7f is the app's own package, the next byte is the resource type, and the low 16 bits are the
     * entry index within that type. Every field is a compile-time constant, so callers copy the
     * literal into their own class files. After the values change, every class that uses them has to
     * be recompiled.
     */
    public static final class anim {

            /**
             * Worked split: 0x7f040000 is package 0x7f, type 0x04, entry 0x0000. This is the first
             * entry of the animation type.
             */
            public static final int fade_in=0x7f040000;

            public static final int fade_out=0x7f040001;

            public static final int push_down=0x7f040002;

            public static final int push_up=0x7f040003;

            public static final int zoom_enter=0x7f040004;

            public static final int zoom_exit=0x7f040005;
        }

    /**
     * Ids of array resources, in the 0x7f07 block. The entry index does not follow the alphabetical
     * order of the fields, so neighbouring fields need not have neighbouring values.
     */
    public static final class array {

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

            public static final int about_uri=0x7f070011;

            public static final int room_counts=0x7f070012;
        }

    /**
     * Ids of custom attributes, in the 0x7f01 block. The styleable arrays in R$styleable are built
     * from these constants. A change here changes what those arrays hold.
     */
    public static final class attr {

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

    /**
     * Ids of color resources, in the 0x7f08 block. They are plain ints, like every id here. Passing
     * one where a drawable id is expected still compiles, and any failure comes only at run time.
     */
    public static final class color {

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

            public static final int mybrown=0x7f08001a;
        }

    /**
     * Ids of dimension resources, in the 0x7f09 block. Reading one through Resources gives a value
     * already converted to pixels for the current display density.
     */
    public static final class dimen {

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

    /**
     * Ids of drawable resources, in the 0x7f02 block. Entries 0x0000 to 0x00f5 follow the alphabetical
     * order of the names. The entries from 0x00f6 to 0x00fe are numbered after that run, so position
     * in this list says nothing about the value.
     */
    public static final class drawable {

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

            public static final int activity_status_order_tab0_n=0x7f0200ff;

            public static final int activity_status_order_tab0_s=0x7f020100;

            public static final int activity_status_order_tab1_n=0x7f020101;

            public static final int activity_status_order_tab1_s=0x7f020102;

            public static final int activity_status_order_tab_n=0x7f020103;

            public static final int activity_status_order_tab_s=0x7f020104;

            public static final int img_tab_info=0x7f020105;

            public static final int indicator=0x7f020106;

            public static final int indicator_selected=0x7f020107;

            public static final int room_free=0x7f020108;
        }

    /**
     * Ids of views and menu items, in the 0x7f0d block. One id may be shared by views in several
     * layouts, so a lookup finds whichever match exists in the hierarchy being searched. Several names
     * also exist under other types with other values. For example, about is 0x7f0d0126 here,
     * 0x7f030000 in R$layout and 0x7f0a0096 in R$string.
     */
    public static final class id {

            public static final int LinearLayListRank=0x7f0d0093;

            public static final int about=0x7f0d0126;

            public static final int about_inquiry=0x7f0d0127;

            public static final int about_version=0x7f0d0128;

            public static final int about_weixin=0x7f0d0129;

            public static final int account=0x7f0d00b2;

            public static final int account_order_row=0x7f0d012a;

            public static final int account_promotions=0x7f0d012b;

            public static final int activity_hotel_search_imageview=0x7f0d012c;

            public static final int address=0x7f0d006a;

            public static final int advance_search=0x7f0d0124;

            public static final int advsearch_btn=0x7f0d0087;

            public static final int all_orders=0x7f0d00d4;

            public static final int author=0x7f0d0024;

            public static final int back_fee=0x7f0d0118;

            public static final int bank=0x7f0d0013;

            public static final int bank_account=0x7f0d0014;

            public static final int bank_account_row=0x7f0d0119;

            public static final int bank_fanli_row=0x7f0d0117;

            public static final int bank_name=0x7f0d0015;

            public static final int bank_num=0x7f0d012d;

            public static final int bank_type=0x7f0d012e;

            public static final int body=0x7f0d00cc;

            public static final int book_button=0x7f0d012f;

            public static final int boot_booting=0x7f0d00e5;

            public static final int btnLocal=0x7f0d0094;

            public static final int btnMore=0x7f0d0095;

            public static final int btnTopMenu=0x7f0d0130;

            public static final int btn_login_start=0x7f0d0131;

            public static final int bubbleHotelDis=0x7f0d00c2;

            public static final int bubbleHotelName=0x7f0d00c1;

            public static final int bubbleHotelPrice=0x7f0d00c3;

            public static final int buttons=0x7f0d0017;

            public static final int bxtitle_btn_tv=0x7f0d00ab;

            public static final int cancel_order=0x7f0d00be;

            public static final int center=0x7f0d0031;

            public static final int certificate_num=0x7f0d004f;

            public static final int certificate_type=0x7f0d004e;

            public static final int change_date=0x7f0d0065;

            public static final int checkNotify=0x7f0d0084;

            public static final int checkin=0x7f0d0063;

            public static final int checkout=0x7f0d0064;

            public static final int city_and_time=0x7f0d0122;

            public static final int city_btn=0x7f0d0086;

            /**
             * Same name as R$raw.city_list (0x7f060000), but a different id (0x7f0d001f). Passing one
             * in place of the other still compiles.
             */
            public static final int city_list=0x7f0d001f;

            public static final int city_name=0x7f0d0019;

            public static final int clear_edit=0x7f0d0008;

            public static final int close=0x7f0d0132;

            public static final int comment_list=0x7f0d0070;

            public static final int comments=0x7f0d006d;

            public static final int comments_info=0x7f0d0133;

            public static final int conform_pwd=0x7f0d00b0;

            public static final int contact=0x7f0d00b5;

            public static final int contact_us=0x7f0d0125;

            public static final int content=0x7f0d0025;

            public static final int copyright=0x7f0d0002;

            public static final int coupon_icon=0x7f0d0134;

            public static final int credit_num=0x7f0d0050;

            public static final int current_pos=0x7f0d001c;

            public static final int custom_nav=0x7f0d0012;

            public static final int custom_title=0x7f0d0010;

            public static final int data_picker=0x7f0d0018;

            public static final int date=0x7f0d0023;

            public static final int date_btn=0x7f0d0085;

            public static final int date_linear=0x7f0d00ce;

            public static final int date_mode=0x7f0d0135;

            public static final int delete=0x7f0d005e;

            public static final int desb=0x7f0d000d;

            public static final int discount_label=0x7f0d0136;

            public static final int distance=0x7f0d007b;

            public static final int email=0x7f0d0005;

            public static final int emptyProgress=0x7f0d0037;

            public static final int emptyText=0x7f0d0038;

            public static final int error=0x7f0d00d0;

            public static final int error_tip=0x7f0d006f;

            public static final int exchange_point=0x7f0d0116;

            public static final int fanli=0x7f0d00bf;

            public static final int fanli_orders=0x7f0d00d6;

            public static final int favor_list=0x7f0d0137;

            public static final int fee_back=0x7f0d009d;

            public static final int feedback=0x7f0d0006;

            public static final int feedback_message=0x7f0d003a;

            public static final int female=0x7f0d003e;

            public static final int filter_msg=0x7f0d0138;

            public static final int first_label=0x7f0d010a;

            public static final int first_value=0x7f0d010b;

            public static final int firstlabel=0x7f0d0054;

            public static final int footerFavor=0x7f0d0042;

            public static final int footerGetMore=0x7f0d00b6;

            public static final int footerGetMoreLoading=0x7f0d00b7;

            public static final int footerLast=0x7f0d0043;

            public static final int footerMore=0x7f0d0044;

            public static final int footerMore2=0x7f0d0045;

            public static final int footerNearby=0x7f0d0040;

            public static final int footerOrder=0x7f0d0041;

            public static final int footer_badge=0x7f0d0139;

            public static final int footer_cart_highlight=0x7f0d013a;

            public static final int forget_pwd=0x7f0d011e;

            public static final int gallery=0x7f0d0049;

            public static final int general_info=0x7f0d0067;

            public static final int get_comments=0x7f0d006e;

            public static final int goHotelDetailButton=0x7f0d00c4;

            public static final int goto_contact=0x7f0d011a;

            public static final int goto_foreign=0x7f0d001a;

            public static final int goto_map=0x7f0d0069;

            public static final int group_name=0x7f0d0016;

            public static final int guarantee=0x7f0d00a6;

            public static final int guarantee_expiry=0x7f0d013b;

            public static final int guarantee_phone=0x7f0d013c;

            public static final int guest_group=0x7f0d00a0;

            public static final int guest_name=0x7f0d0058;

            public static final int guest_option=0x7f0d0057;

            public static final int help=0x7f0d013d;

            public static final int help_indicator=0x7f0d005a;

            public static final int help_item_img=0x7f0d005b;

            public static final int help_workspace=0x7f0d0059;

            public static final int history_grid=0x7f0d005c;

            public static final int holder=0x7f0d004d;

            public static final int hot_city_grid=0x7f0d001d;

            public static final int hotel_address=0x7f0d0022;

            /**
             * Also the name of a layout, R$layout.hotel_item = 0x7f030024. Inflating with this id
             * (0x7f0d0071) instead would fail at run time, not at compile time.
             */
            public static final int hotel_item=0x7f0d0071;

            public static final int hotel_name=0x7f0d0020;

            public static final int hotel_name_key=0x7f0d0007;

            public static final int hotel_reservation_history_list_view=0x7f0d013e;

            public static final int hotel_search_list=0x7f0d0009;

            public static final int hotel_type=0x7f0d0099;

            /**
             * hour1, hour2, second1, second2, minu1 and minu2 take the consecutive entries 0x0026 to
             * 0x002b in that order. This is not alphabetical order.
             */
            public static final int hour1=0x7f0d0026;

            public static final int hour2=0x7f0d0027;

            public static final int icon=0x7f0d009f;

            public static final int iconx=0x7f0d00de;

            public static final int imgDetailUppath=0x7f0d013f;

            public static final int indicator_container=0x7f0d0140;

            public static final int info=0x7f0d006c;

            public static final int info_btn=0x7f0d009e;

            public static final int input=0x7f0d003b;

            public static final int input_holder=0x7f0d004b;

            public static final int input_row_edit=0x7f0d0141;

            public static final int input_row_label=0x7f0d0142;

            public static final int intro=0x7f0d0036;

            public static final int item_container=0x7f0d0143;

            public static final int iteminfo=0x7f0d00dd;

            public static final int jrtj=0x7f0d0078;

            public static final int jrtjs=0x7f0d007a;

            public static final int jump=0x7f0d00e6;

            public static final int last_view_now=0x7f0d0081;

            public static final int layout=0x7f0d0060;

            public static final int lblDetailContent=0x7f0d0144;

            public static final int lblDetailHeader=0x7f0d0145;

            public static final int left_btn=0x7f0d0146;

            public static final int link=0x7f0d00cd;

            public static final int list=0x7f0d00ac;

            public static final int list_info=0x7f0d0092;

            public static final int list_tab=0x7f0d0039;

            public static final int list_view=0x7f0d0147;

            public static final int listcontent=0x7f0d0090;

            public static final int llTimecontrol=0x7f0d0080;

            public static final int lllast=0x7f0d007f;

            public static final int lllast_sort=0x7f0d007d;

            public static final int loading=0x7f0d0048;

            public static final int location=0x7f0d0034;

            public static final int login_account=0x7f0d0148;

            public static final int logo=0x7f0d0001;

            public static final int male=0x7f0d003d;

            public static final int map=0x7f0d0035;

            public static final int mapOrlistBtn=0x7f0d008c;

            public static final int mapOrlistBtn2=0x7f0d008d;

            public static final int map_directions=0x7f0d0149;

            public static final int map_list_group=0x7f0d008e;

            public static final int mapcontent=0x7f0d008f;

            public static final int mapview=0x7f0d014a;

            public static final int max_text=0x7f0d000c;

            public static final int menu=0x7f0d004a;

            public static final int message=0x7f0d00a3;

            public static final int min_text=0x7f0d000b;

            public static final int minu1=0x7f0d002a;

            public static final int minu2=0x7f0d002b;

            public static final int mobile=0x7f0d00a2;

            public static final int modify_pwd=0x7f0d0115;

            public static final int more_city=0x7f0d001e;

            public static final int my_location=0x7f0d014b;

            public static final int myplaceText=0x7f0d00b8;

            public static final int name=0x7f0d0073;

            public static final int nav_title=0x7f0d0000;

            public static final int nav_title2=0x7f0d002c;

            public static final int navi=0x7f0d0032;

            public static final int navigator=0x7f0d0033;

            public static final int new_pwd=0x7f0d00af;

            public static final int nick_name=0x7f0d0111;

            public static final int night_hint=0x7f0d014c;

            public static final int old_pwd=0x7f0d00ae;

            public static final int option_marker=0x7f0d00ba;

            public static final int option_name=0x7f0d00b9;

            public static final int option_value=0x7f0d00bb;

            public static final int order=0x7f0d0123;

            public static final int order_detail_notice_contact=0x7f0d014d;

            public static final int order_detail_notice_status=0x7f0d014e;

            public static final int order_details_contact=0x7f0d014f;

            public static final int order_details_rate=0x7f0d0150;

            public static final int order_details_total_price=0x7f0d0151;

            public static final int order_no=0x7f0d00bc;

            public static final int order_state=0x7f0d00bd;

            public static final int originPriceText=0x7f0d0074;

            public static final int other_guest=0x7f0d00a4;

            public static final int other_guest_group=0x7f0d00a5;

            public static final int password=0x7f0d011c;

            public static final int pay=0x7f0d009b;

            public static final int pay_type=0x7f0d009c;

            public static final int pbar_comments=0x7f0d0152;

            public static final int people_seeker=0x7f0d0056;

            public static final int picture=0x7f0d0072;

            public static final int popupText=0x7f0d00c0;

            public static final int price=0x7f0d0079;

            public static final int pricex=0x7f0d00dc;

            public static final int probar=0x7f0d0066;

            public static final int promotion=0x7f0d00b3;

            public static final int promotion_bar=0x7f0d00cb;

            public static final int promotion_content=0x7f0d0153;

            public static final int promotion_icon=0x7f0d00c5;

            public static final int promotion_image=0x7f0d00ca;

            public static final int promotion_layout=0x7f0d00c8;

            public static final int promotion_linear=0x7f0d00c9;

            public static final int promotion_list=0x7f0d00d1;

            public static final int promotion_tag=0x7f0d00c7;

            public static final int promotion_title=0x7f0d00c6;

            public static final int pull_to_refresh_image=0x7f0d00d2;

            public static final int pull_to_refresh_progress=0x7f0d000e;

            public static final int pull_to_refresh_text=0x7f0d000f;

            public static final int pull_to_refresh_updated_at=0x7f0d00d3;

            public static final int qq_t=0x7f0d0004;

            public static final int ready_fanli_orders=0x7f0d00d5;

            public static final int refund=0x7f0d00db;

            public static final int regist=0x7f0d011d;

            public static final int reservation_tip=0x7f0d005f;

            public static final int retry=0x7f0d0154;

            public static final int right_arrow=0x7f0d0155;

            public static final int right_btn=0x7f0d0021;

            public static final int room_count=0x7f0d009a;

            public static final int room_full=0x7f0d00da;

            public static final int room_name=0x7f0d0156;

            public static final int room_price=0x7f0d0062;

            public static final int rooms=0x7f0d0097;

            public static final int sale_out_tag=0x7f0d0157;

            public static final int save=0x7f0d00df;

            public static final int scroll=0x7f0d006b;

            public static final int search=0x7f0d0082;

            public static final int search_text=0x7f0d001b;

            public static final int searchbar=0x7f0d0089;

            public static final int searchlayout=0x7f0d0088;

            public static final int second1=0x7f0d0028;

            public static final int second2=0x7f0d0029;

            public static final int second_label=0x7f0d010d;

            public static final int second_row=0x7f0d010c;

            public static final int second_value=0x7f0d010e;

            public static final int secondlabel=0x7f0d0055;

            public static final int select_sex=0x7f0d003c;

            public static final int select_year=0x7f0d003f;

            public static final int selector=0x7f0d00e0;

            public static final int setting=0x7f0d00b1;

            public static final int share=0x7f0d0158;

            public static final int share_button=0x7f0d00cf;

            public static final int share_dialog_list=0x7f0d00e2;

            public static final int simple_list_view=0x7f0d0159;

            public static final int sina_weibo=0x7f0d0003;

            public static final int sold_out_image=0x7f0d007c;

            public static final int sort_btn=0x7f0d008b;

            public static final int sortlayout=0x7f0d008a;

            public static final int splash_screen=0x7f0d00e4;

            public static final int star=0x7f0d007e;

            public static final int starprice_hotels=0x7f0d015a;

            public static final int stars=0x7f0d0075;

            public static final int starsImg=0x7f0d0076;

            public static final int starsText=0x7f0d0077;

            public static final int state=0x7f0d00a1;

            public static final int status_order_common_time=0x7f0d015b;

            public static final int status_order_type_view_executed_button=0x7f0d015c;

            public static final int status_order_type_view_ordered_button=0x7f0d015d;

            public static final int status_order_type_view_repealed_button=0x7f0d015e;

            public static final int submit=0x7f0d00e1;

            public static final int subtitle=0x7f0d00a7;

            public static final int suggestedRoad=0x7f0d015f;

            public static final int tabhost=0x7f0d0061;

            public static final int text=0x7f0d00e3;

            public static final int textChild=0x7f0d011f;

            public static final int textGroup=0x7f0d0120;

            public static final int text_item=0x7f0d0068;

            public static final int text_tip=0x7f0d00ad;

            public static final int thumbnail=0x7f0d005d;

            public static final int time=0x7f0d00d7;

            public static final int timecontrol=0x7f0d0083;

            public static final int times=0x7f0d0098;

            public static final int tip=0x7f0d004c;

            public static final int tip_button=0x7f0d00e7;

            public static final int tip_input_pwd=0x7f0d010f;

            public static final int tip_no_favor=0x7f0d0011;

            public static final int tip_set_dest=0x7f0d0096;

            public static final int tip_text=0x7f0d0046;

            public static final int tip_welcome=0x7f0d011b;

            public static final int title=0x7f0d000a;

            public static final int title_btn=0x7f0d00a8;

            public static final int title_btn1=0x7f0d0030;

            public static final int title_btn4=0x7f0d002d;

            public static final int title_btn_iv=0x7f0d00a9;

            public static final int title_btn_tv=0x7f0d00aa;

            public static final int title_logo=0x7f0d002f;

            public static final int title_to_top=0x7f0d002e;

            public static final int trigger=0x7f0d00d8;

            public static final int txtMessage=0x7f0d0091;

            public static final int type=0x7f0d00d9;

            /** 友盟id
             */
            public static final int umeng_analyse_app=0x7f0d00e8;

            public static final int umeng_analyse_appIcon=0x7f0d00e9;

            public static final int umeng_analyse_atomLinearLayout=0x7f0d00ef;

            public static final int umeng_analyse_atom_left_margin=0x7f0d00f0;

            public static final int umeng_analyse_atom_right_margin=0x7f0d00f4;

            public static final int umeng_analyse_atomtxt=0x7f0d00f2;

            public static final int umeng_analyse_bottom_sub=0x7f0d00f6;

            public static final int umeng_analyse_btnSendFb=0x7f0d00f8;

            public static final int umeng_analyse_bubble=0x7f0d00f1;

            public static final int umeng_analyse_description=0x7f0d00ed;

            public static final int umeng_analyse_dev_reply=0x7f0d00fd;

            public static final int umeng_analyse_editTxtFb=0x7f0d00f7;

            public static final int umeng_analyse_exitBtn=0x7f0d0101;

            public static final int umeng_analyse_feedback_age_spinner=0x7f0d0107;

            public static final int umeng_analyse_feedback_content=0x7f0d0106;

            public static final int umeng_analyse_feedback_conversation_title=0x7f0d00f5;

            public static final int umeng_analyse_feedback_gender_spinner=0x7f0d0108;

            public static final int umeng_analyse_feedback_see_list_btn=0x7f0d0105;

            public static final int umeng_analyse_feedback_submit=0x7f0d0109;

            public static final int umeng_analyse_feedback_umeng_title=0x7f0d0104;

            public static final int umeng_analyse_feedbackpreview=0x7f0d00fc;

            public static final int umeng_analyse_imgBtn_submitFb=0x7f0d00fa;

            public static final int umeng_analyse_new_dev_reply_box=0x7f0d0100;

            public static final int umeng_analyse_new_reply_alert_title=0x7f0d00ff;

            public static final int umeng_analyse_new_reply_notifier=0x7f0d00fb;

            public static final int umeng_analyse_notification=0x7f0d00eb;

            public static final int umeng_analyse_progress_bar=0x7f0d00ee;

            public static final int umeng_analyse_progress_text=0x7f0d00ea;

            public static final int umeng_analyse_rootId=0x7f0d0103;

            public static final int umeng_analyse_see_detail_btn=0x7f0d0102;

            public static final int umeng_analyse_stateOrTime=0x7f0d00f3;

            public static final int umeng_analyse_state_or_date=0x7f0d00fe;

            public static final int umeng_analyse_title=0x7f0d00ec;

            public static final int umeng_analyse_um_feedbacklist_title=0x7f0d00f9;

            public static final int update_price=0x7f0d0121;

            public static final int user_email=0x7f0d0114;

            public static final int user_mobile=0x7f0d0113;

            public static final int user_name=0x7f0d0110;

            public static final int user_nick_name=0x7f0d0112;

            public static final int valid_date_month=0x7f0d0052;

            public static final int valid_date_year=0x7f0d0053;

            public static final int valid_num=0x7f0d0051;

            public static final int version=0x7f0d00b4;

            public static final int web_browser=0x7f0d0047;
        }

    /**
     * Ids of layout resources, in the 0x7f03 block. They are passed to inflation and to setting an
     * activity's content, never to view lookups.
     */
    public static final class layout {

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

            public static final int listitem_hotel_loading=0x7f030058;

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

            public static final int web_browser_activity=0x7f030059;
        }

    /**
     * Ids of menu resources, in the 0x7f0c block.
     */
    public static final class menu {

            public static final int hotel_detail_menu=0x7f0c0000;

            /** 选项菜单
             */
            public static final int main_menu=0x7f0c0001;
        }

    /**
     * Ids of raw resources, in the 0x7f06 block. Their contents are read as an unprocessed byte
     * stream.
     */
    public static final class raw {

            public static final int city_list=0x7f060000;

            public static final int locations=0x7f060001;
        }

    /**
     * Ids of string resources, in the 0x7f0a block, running up to entry 0x01c6. The entry index
     * follows neither the alphabetical order nor the grouping of the names. Looking up an id that is
     * not in the packaged resources throws Resources.NotFoundException.
     */
    public static final class string {

            /**
             * The UM-prefixed strings occupy entries 0x01a6 to 0x01c6, after app_name (0x01a2),
             * wherever they sit in this list.
             */
            public static final int UMAppUpdate=0x7f0a01c2;

            public static final int UMBreak_Network=0x7f0a01bd;

            public static final int UMContentTooLong=0x7f0a01a7;

            public static final int UMDeleteFeedback=0x7f0a01b7;

            public static final int UMDeleteMsg=0x7f0a01b9;

            public static final int UMDeleteThread=0x7f0a01b5;

            public static final int UMDialog_InstallAPK=0x7f0a01c6;

            public static final int UMEmptyFbNotAllowed=0x7f0a01a6;

            public static final int UMFbList_ListItem_State_Fail=0x7f0a01aa;

            public static final int UMFbList_ListItem_State_ReSend=0x7f0a01a8;

            public static final int UMFbList_ListItem_State_Sending=0x7f0a01a9;

            public static final int UMFb_Atom_State_Resend=0x7f0a01ac;

            public static final int UMFb_Atom_State_Sending=0x7f0a01ab;

            public static final int UMFeedbackContent=0x7f0a01b1;

            public static final int UMFeedbackConversationTitle=0x7f0a01af;

            public static final int UMFeedbackListTitle=0x7f0a01ae;

            public static final int UMFeedbackSummit=0x7f0a01b2;

            public static final int UMFeedbackTitle=0x7f0a01b0;

            public static final int UMFeedbackUmengTitle=0x7f0a01ad;

            public static final int UMGprsCondition=0x7f0a01c0;

            public static final int UMNewReplyAlertTitle=0x7f0a01b4;

            public static final int UMNewReplyFlick=0x7f0a01ba;

            public static final int UMNewReplyHint=0x7f0a01bc;

            public static final int UMNewReplyTitle=0x7f0a01bb;

            public static final int UMNewVersion=0x7f0a01bf;

            public static final int UMNotNow=0x7f0a01c4;

            public static final int UMResendFeedback=0x7f0a01b8;

            public static final int UMToast_IsUpdating=0x7f0a01c5;

            public static final int UMUpdateNow=0x7f0a01c1;

            public static final int UMUpdateTitle=0x7f0a01be;

            public static final int UMUpdatingNow=0x7f0a01c3;

            public static final int UMViewFeedback=0x7f0a01b6;

            public static final int UMViewThread=0x7f0a01b3;

            public static final int about=0x7f0a0096;

            public static final int activating=0x7f0a014a;

            public static final int add_favor=0x7f0a012d;

            public static final int add_favor_fail=0x7f0a0081;

            public static final int add_favor_suc=0x7f0a007f;

            public static final int adults_text=0x7f0a0002;

            public static final int advance_search=0x7f0a0028;

            public static final int advance_search_opt_all=0x7f0a0031;

            public static final int advance_search_opt_unlimited=0x7f0a0030;

            public static final int advance_search_range=0x7f0a002f;

            public static final int advance_search_title=0x7f0a002e;

            public static final int all_orders=0x7f0a0138;

            /**
             * Entry 0x01a2, just below the 0x01a6 start of the UM-prefixed block.
             */
            public static final int app_name=0x7f0a01a2;

            public static final int ask_add_favor=0x7f0a0066;

            public static final int ask_del_favor=0x7f0a0067;

            public static final int back=0x7f0a0151;

            public static final int bank=0x7f0a0162;

            public static final int bank_account=0x7f0a0163;

            public static final int bank_name=0x7f0a0164;

            public static final int booting=0x7f0a014e;

            public static final int cancel=0x7f0a00ff;

            public static final int cancel_favor=0x7f0a012e;

            public static final int cancel_order=0x7f0a007e;

            public static final int cancel_order_fail=0x7f0a0077;

            public static final int cancel_order_suc=0x7f0a0076;

            public static final int change_date=0x7f0a0050;

            public static final int change_date_msg_1=0x7f0a0069;

            public static final int change_date_msg_2=0x7f0a006d;

            public static final int check_version=0x7f0a0097;

            public static final int checkin_date=0x7f0a0006;

            public static final int checkout_date=0x7f0a0005;

            public static final int children_text=0x7f0a0003;

            public static final int choose_opensoft=0x7f0a0118;

            public static final int city_and_time=0x7f0a009a;

            public static final int city_list_date_from=0x7f0a001f;

            public static final int city_list_date_to=0x7f0a0020;

            public static final int clear_all=0x7f0a0143;

            public static final int confirm_quit_app=0x7f0a00b0;

            public static final int conpw=0x7f0a00d6;

            public static final int contact_us=0x7f0a0093;

            public static final int copyright=0x7f0a006e;

            public static final int currency_unit=0x7f0a0029;

            public static final int current_pos=0x7f0a0062;

            public static final int day=0x7f0a002d;

            public static final int del_favor_fail=0x7f0a0082;

            public static final int del_favor_suc=0x7f0a0080;

            public static final int detail_general_info=0x7f0a001e;

            public static final int detail_room_price=0x7f0a001d;

            public static final int distance=0x7f0a000d;

            public static final int distance_unit=0x7f0a0011;

            public static final int elong_tel_number=0x7f0a006a;

            public static final int email=0x7f0a005b;

            public static final int email_feedback=0x7f0a0094;

            public static final int email_feedback_age=0x7f0a00ac;

            public static final int email_feedback_sexy=0x7f0a00ab;

            public static final int err_error_email=0x7f0a00ef;

            public static final int err_illegal_email=0x7f0a00f7;

            public static final int err_illegal_pwd=0x7f0a00f3;

            public static final int err_new_conform_pwd_diff=0x7f0a00e0;

            public static final int err_new_old_pwd_diff=0x7f0a00df;

            public static final int err_pwd_general_error=0x7f0a00e1;

            public static final int err_pwd_has_errchar=0x7f0a00dd;

            public static final int err_pwd_not_match=0x7f0a00dc;

            public static final int err_pwd_too_long=0x7f0a00de;

            public static final int err_wrong_phone_num=0x7f0a00db;

            public static final int error_no_network=0x7f0a009c;

            public static final int error_parse_xml=0x7f0a00b4;

            public static final int error_search_address=0x7f0a009b;

            public static final int fanli=0x7f0a0136;

            public static final int fanli2=0x7f0a0135;

            public static final int fanli_orders=0x7f0a013a;

            public static final int fanli_title=0x7f0a0137;

            public static final int fanli_up=0x7f0a002b;

            public static final int favor_title=0x7f0a004d;

            public static final int feedback=0x7f0a0095;

            public static final int feedback_message=0x7f0a0070;

            public static final int feedback_message_tip=0x7f0a0073;

            public static final int feedback_tip=0x7f0a006f;

            public static final int female=0x7f0a0072;

            public static final int getMore=0x7f0a0153;

            public static final int getMoreError=0x7f0a0152;

            public static final int getMoreLoading=0x7f0a0154;

            public static final int getMoreSuc=0x7f0a0159;

            public static final int getMoreSucFinish=0x7f0a015a;

            public static final int get_current_failed=0x7f0a00b1;

            public static final int getting_cur_pos=0x7f0a0063;

            public static final int guarant_info_bank_type=0x7f0a0186;

            public static final int guarant_info_card_no=0x7f0a0185;

            public static final int guarant_info_card_no_hint=0x7f0a018f;

            public static final int guarant_info_card_type=0x7f0a0184;

            public static final int guarant_info_credit_no=0x7f0a0187;

            public static final int guarant_info_credit_no_hint=0x7f0a018d;

            public static final int guarant_info_holder=0x7f0a0183;

            public static final int guarant_info_holder_hint=0x7f0a018c;

            public static final int guarant_info_valid_code=0x7f0a0188;

            public static final int guarant_info_valid_code_hint=0x7f0a018e;

            public static final int guarant_info_valid_date=0x7f0a0189;

            public static final int guarant_info_valid_date_month_hint=0x7f0a0191;

            public static final int guarant_info_valid_date_year_hint=0x7f0a0190;

            public static final int guest_info=0x7f0a0057;

            public static final int guest_msg=0x7f0a005c;

            public static final int guest_name=0x7f0a0059;

            public static final int hint_current_pos=0x7f0a0024;

            public static final int hint_destination=0x7f0a0025;

            public static final int hint_hide_hotel=0x7f0a0026;

            public static final int hint_search_address=0x7f0a0023;

            public static final int hint_search_click=0x7f0a0021;

            public static final int hint_search_keyword=0x7f0a0022;

            public static final int hint_show_hotel=0x7f0a0027;

            public static final int homepage=0x7f0a0167;

            public static final int homepage_url=0x7f0a01a1;

            public static final int hot_city=0x7f0a003e;

            public static final int hotel_brand=0x7f0a000f;

            public static final int hotel_change_dest=0x7f0a0054;

            public static final int hotel_disp_more=0x7f0a0053;

            public static final int hotel_jingji=0x7f0a0150;

            public static final int hotel_list_info=0x7f0a0052;

            public static final int hotel_room_full=0x7f0a014f;

            public static final int hotel_sorting=0x7f0a0064;

            public static final int hubs1_tel_number=0x7f0a006b;

            public static final int jump_location=0x7f0a0166;

            public static final int last_chgcity=0x7f0a016c;

            public static final int last_city_list_top=0x7f0a0179;

            public static final int last_city_notsupport=0x7f0a0177;

            public static final int last_city_notsupport1=0x7f0a0178;

            public static final int last_detail_timepage_cont1=0x7f0a0172;

            public static final int last_detail_timepage_cont2=0x7f0a0173;

            public static final int last_detail_timepage_cont3=0x7f0a0174;

            public static final int last_getbyposition_fail=0x7f0a0175;

            public static final int last_list_suc=0x7f0a0176;

            public static final int last_more=0x7f0a0171;

            public static final int last_search=0x7f0a017b;

            public static final int last_search2=0x7f0a016d;

            public static final int last_splash=0x7f0a016e;

            public static final int last_support_title=0x7f0a016b;

            public static final int last_time_notify=0x7f0a017c;

            public static final int last_tip=0x7f0a016f;

            public static final int last_title=0x7f0a0170;

            public static final int last_view_now=0x7f0a017a;

            public static final int list=0x7f0a000b;

            public static final int loading=0x7f0a012a;

            public static final int locating=0x7f0a014c;

            public static final int locating2=0x7f0a014b;

            public static final int location=0x7f0a0007;

            public static final int logining=0x7f0a014d;

            public static final int male=0x7f0a0071;

            public static final int map=0x7f0a000a;

            public static final int map_key=0x7f0a0000;

            public static final int mapbar_key=0x7f0a0001;

            public static final int menu_back=0x7f0a0168;

            public static final int menu_forward=0x7f0a0169;

            public static final int menu_reflash=0x7f0a016a;

            public static final int menu_refresh=0x7f0a011d;

            public static final int mobile=0x7f0a005a;

            public static final int month=0x7f0a002c;

            public static final int more_city=0x7f0a010c;

            public static final int msg_sending=0x7f0a008c;

            public static final int must_input=0x7f0a005d;

            public static final int my_location=0x7f0a0012;

            public static final int navigetor=0x7f0a0032;

            public static final int nearby_hotels_search=0x7f0a0157;

            public static final int no_data_update_price=0x7f0a0075;

            public static final int no_hotel_photos=0x7f0a0087;

            public static final int no_newversion=0x7f0a0098;

            public static final int normal_dlg_title=0x7f0a0068;

            public static final int notice_inputMobile=0x7f0a0086;

            public static final int notice_inputName=0x7f0a0084;

            public static final int notice_input_email=0x7f0a0083;

            public static final int notice_input_other_Name=0x7f0a0085;

            public static final int number_of_guests=0x7f0a0004;

            public static final int ok=0x7f0a00fe;

            public static final int optional_input=0x7f0a005e;

            /**
             * order_code_1 to order_code_8 run from 0x003f to 0x0046, and order_code_201 follows at
             * 0x0047. A numeric code cannot be turned into an id by addition: order_code_1 + 200 =
             * 0x7f0a0107, which is title_internal_hotel.
             */
            public static final int order_code_1=0x7f0a003f;

            public static final int order_code_2=0x7f0a0040;

            public static final int order_code_201=0x7f0a0047;

            public static final int order_code_3=0x7f0a0041;

            public static final int order_code_4=0x7f0a0042;

            public static final int order_code_5=0x7f0a0043;

            public static final int order_code_6=0x7f0a0044;

            public static final int order_code_7=0x7f0a0045;

            public static final int order_code_8=0x7f0a0046;

            public static final int order_date_display=0x7f0a0144;

            public static final int order_detail=0x7f0a0133;

            public static final int order_no=0x7f0a0078;

            public static final int orderlist_info=0x7f0a013c;

            public static final int origin_price=0x7f0a017d;

            public static final int other_guest_info=0x7f0a0058;

            public static final int password=0x7f0a00d5;

            public static final int pay_type_cash=0x7f0a0065;

            public static final int phoneHint=0x7f0a00e2;

            public static final int plan_arrive_time=0x7f0a0055;

            public static final int plan_book_rooms=0x7f0a0056;

            public static final int please_input=0x7f0a015f;

            public static final int please_select=0x7f0a0160;

            public static final int price=0x7f0a000c;

            public static final int price_null=0x7f0a0074;

            public static final int price_range=0x7f0a012f;

            public static final int price_unknow=0x7f0a006c;

            public static final int price_up=0x7f0a002a;

            public static final int promotion_date=0x7f0a0111;

            public static final int promotion_date_to=0x7f0a0112;

            public static final int promotion_end=0x7f0a0117;

            public static final int promotion_fetch_failed=0x7f0a010d;

            public static final int promotion_image_failed=0x7f0a010e;

            public static final int promotion_is_getting=0x7f0a0119;

            public static final int promotion_link=0x7f0a0110;

            public static final int promotion_list_title=0x7f0a010f;

            public static final int promotion_no_read=0x7f0a0113;

            public static final int promotion_readed=0x7f0a0114;

            public static final int promotion_start=0x7f0a0116;

            public static final int promotion_state=0x7f0a0115;

            /**
             * The five pull_to_refresh labels take entries 0x0145 to 0x0149 in the order pull,
             * release, refreshing, end, tap. That is not the order in which they are listed here.
             */
            public static final int pull_to_refresh_end_label=0x7f0a0148;

            public static final int pull_to_refresh_pull_label=0x7f0a0145;

            public static final int pull_to_refresh_refreshing_label=0x7f0a0147;

            public static final int pull_to_refresh_release_label=0x7f0a0146;

            public static final int pull_to_refresh_tap_label=0x7f0a0149;

            public static final int ready_fanli_orders=0x7f0a0139;

            public static final int reg_note=0x7f0a00b7;

            public static final int reg_username=0x7f0a00b8;

            public static final int register=0x7f0a00d9;

            public static final int register_count=0x7f0a00da;

            public static final int req_fanli=0x7f0a013b;

            public static final int req_fanli_fail=0x7f0a013f;

            public static final int req_fanli_fail_bz=0x7f0a0142;

            public static final int req_fanli_fail_nologin=0x7f0a0141;

            public static final int req_fanli_ok=0x7f0a013d;

            public static final int req_fanli_ok_msg=0x7f0a013e;

            public static final int req_fanli_suc=0x7f0a0140;

            public static final int reservation_arrive_time=0x7f0a0037;

            public static final int reservation_book_hint=0x7f0a0034;

            public static final int reservation_book_rooms=0x7f0a003b;

            public static final int reservation_book_type=0x7f0a003a;

            public static final int reservation_fail=0x7f0a007b;

            public static final int reservation_hint=0x7f0a0033;

            public static final int reservation_history_title=0x7f0a004c;

            public static final int reservation_in_day=0x7f0a0038;

            public static final int reservation_item_title=0x7f0a0048;

            public static final int reservation_out_day=0x7f0a0039;

            public static final int reservation_pay_type=0x7f0a003d;

            public static final int reservation_room_unit=0x7f0a0036;

            public static final int reservation_rooms=0x7f0a0035;

            public static final int reservation_state=0x7f0a004a;

            public static final int reservation_suc=0x7f0a007a;

            public static final int reservation_suc_title=0x7f0a0079;

            public static final int reservation_tip=0x7f0a0049;

            public static final int reservation_title=0x7f0a004b;

            public static final int reservation_total_price=0x7f0a003c;

            public static final int search=0x7f0a0008;

            public static final int search_criteria=0x7f0a0009;

            public static final int search_error_city=0x7f0a0017;

            public static final int search_error_guest=0x7f0a001c;

            public static final int search_error_not_include=0x7f0a0019;

            public static final int search_error_time=0x7f0a0018;

            public static final int search_error_title=0x7f0a0016;

            public static final int search_favor_title=0x7f0a004f;

            public static final int search_reservation_title=0x7f0a004e;

            public static final int search_tip=0x7f0a015b;

            public static final int search_tip_update=0x7f0a001a;

            public static final int search_tip_updating=0x7f0a001b;

            public static final int select_city=0x7f0a0014;

            public static final int select_city2=0x7f0a0015;

            public static final int selete_hotel_brand=0x7f0a0010;

            public static final int set_n_search_condition=0x7f0a0051;

            public static final int setting=0x7f0a0099;

            public static final int setting_last_notify=0x7f0a017f;

            public static final int setting_last_notify_desc=0x7f0a0180;

            public static final int setting_title_generic_setting=0x7f0a017e;

            public static final int share=0x7f0a0122;

            public static final int share_promotion=0x7f0a011b;

            public static final int share_style=0x7f0a011a;

            public static final int share_with_email=0x7f0a0125;

            public static final int share_with_others=0x7f0a0126;

            public static final int share_with_sina=0x7f0a0124;

            public static final int share_with_sms=0x7f0a0123;

            public static final int smsSent=0x7f0a00e3;

            public static final int sort=0x7f0a0155;

            public static final int star_range=0x7f0a0130;

            public static final int star_rate=0x7f0a000e;

            public static final int start_navi_failed=0x7f0a0060;

            public static final int start_navi_suc=0x7f0a0061;

            public static final int submit=0x7f0a007c;

            public static final int submit_order=0x7f0a007d;

            public static final int submit_search=0x7f0a0013;

            public static final int sure=0x7f0a0129;

            public static final int tel_reserve=0x7f0a0156;

            public static final int tel_reserve_tip=0x7f0a0158;

            public static final int tip_add_comment=0x7f0a0101;

            public static final int tip_add_comment_suc=0x7f0a0102;

            public static final int tip_add_order_failed=0x7f0a0092;

            public static final int tip_add_order_suc=0x7f0a0091;

            public static final int tip_back_fee_intro=0x7f0a00d3;

            public static final int tip_curr_pos=0x7f0a012b;

            public static final int tip_del_favor_city=0x7f0a00a4;

            public static final int tip_del_favor_hotel=0x7f0a00a3;

            public static final int tip_delete_all=0x7f0a00a2;

            public static final int tip_delete_favor=0x7f0a00a1;

            public static final int tip_delete_order=0x7f0a00a6;

            public static final int tip_delete_order_title=0x7f0a00a5;

            public static final int tip_dest_pos=0x7f0a012c;

            public static final int tip_email_share_postfix=0x7f0a01a5;

            public static final int tip_fetch_pwd_conform=0x7f0a00d0;

            public static final int tip_fetch_pwd_fail=0x7f0a00d2;

            public static final int tip_fetch_pwd_suc=0x7f0a00d1;

            public static final int tip_fill_feedback_content=0x7f0a009e;

            public static final int tip_getting_history_order=0x7f0a00e9;

            public static final int tip_getting_my_pos=0x7f0a00b3;

            public static final int tip_guarant_info=0x7f0a018b;

            public static final int tip_guest_email=0x7f0a00d8;

            public static final int tip_hot_city_short=0x7f0a00ad;

            public static final int tip_hotel_rule1=0x7f0a00ed;

            public static final int tip_hotel_rule2=0x7f0a00ee;

            public static final int tip_how_to_reget_regist_code=0x7f0a00f9;

            public static final int tip_input_pwd=0x7f0a00f2;

            public static final int tip_loading_detail=0x7f0a00a0;

            public static final int tip_loading_page=0x7f0a010a;

            public static final int tip_login_fail=0x7f0a00ce;

            public static final int tip_login_suc=0x7f0a00ec;

            public static final int tip_logining=0x7f0a00cc;

            public static final int tip_max=0x7f0a008d;

            public static final int tip_min=0x7f0a008e;

            public static final int tip_modify_bank_suc=0x7f0a0165;

            public static final int tip_modify_pwd_fail=0x7f0a00e6;

            public static final int tip_modify_pwd_suc=0x7f0a00e5;

            public static final int tip_net_connecting=0x7f0a019a;

            public static final int tip_net_downloading=0x7f0a019b;

            public static final int tip_net_finish_failed=0x7f0a019d;

            public static final int tip_net_finish_success=0x7f0a019c;

            public static final int tip_next_step=0x7f0a018a;

            public static final int tip_no_comment=0x7f0a0104;

            public static final int tip_no_favor=0x7f0a009f;

            public static final int tip_no_intro_info=0x7f0a00b6;

            public static final int tip_no_promoton=0x7f0a011e;

            public static final int tip_no_ref_link=0x7f0a0120;

            public static final int tip_no_traffic_info=0x7f0a00b5;

            public static final int tip_not_allow_empty=0x7f0a00cb;

            public static final int tip_not_before_checkin=0x7f0a0090;

            public static final int tip_not_before_today=0x7f0a008f;

            public static final int tip_not_support_cur_city=0x7f0a00ae;

            public static final int tip_open_url_failed=0x7f0a019e;

            public static final int tip_order_state=0x7f0a0134;

            public static final int tip_parse_error=0x7f0a00af;

            public static final int tip_promotion_fail=0x7f0a011c;

            public static final int tip_promotion_url=0x7f0a0121;

            public static final int tip_pwd_updating=0x7f0a00e4;

            public static final int tip_reget_regist_code=0x7f0a00f8;

            public static final int tip_reget_regist_fail=0x7f0a00fd;

            public static final int tip_reget_regist_help=0x7f0a00fb;

            public static final int tip_reget_regist_suc=0x7f0a00fc;

            public static final int tip_reging=0x7f0a00cd;

            public static final int tip_reset_search=0x7f0a00aa;

            public static final int tip_search_city=0x7f0a010b;

            public static final int tip_search_keyword=0x7f0a00a7;

            public static final int tip_set_dest=0x7f0a009d;

            public static final int tip_set_hotel_level=0x7f0a0100;

            public static final int tip_share_context=0x7f0a011f;

            public static final int tip_share_prefix=0x7f0a0127;

            public static final int tip_sms_share_postfix=0x7f0a01a4;

            public static final int tip_star_browser=0x7f0a00eb;

            public static final int tip_star_browser_fail=0x7f0a00ea;

            public static final int tip_update_user_info_fail=0x7f0a00f6;

            public static final int tip_update_user_info_loading=0x7f0a00f4;

            public static final int tip_update_user_info_suc=0x7f0a00f5;

            public static final int tip_version_update=0x7f0a00a8;

            public static final int tip_version_update_fail=0x7f0a00a9;

            public static final int tip_weibo_share_postfix=0x7f0a01a3;

            public static final int tip_welcome_user=0x7f0a00e8;

            public static final int title_account_info=0x7f0a00c1;

            public static final int title_auto_login=0x7f0a00c0;

            public static final int title_back_fee=0x7f0a00c5;

            public static final int title_bank=0x7f0a0161;

            public static final int title_bank_account=0x7f0a00c7;

            public static final int title_cancel_login=0x7f0a00cf;

            public static final int title_comments=0x7f0a0105;

            public static final int title_conform_pwd=0x7f0a00ca;

            public static final int title_fanli_total=0x7f0a00c4;

            public static final int title_foreign_hotel=0x7f0a0108;

            public static final int title_foreign_hotel2=0x7f0a0109;

            public static final int title_forget_pwd=0x7f0a00bd;

            public static final int title_guarant=0x7f0a0181;

            public static final int title_guarant_info=0x7f0a0182;

            public static final int title_guest_email=0x7f0a00d7;

            public static final int title_hotarea=0x7f0a019f;

            public static final int title_hotel_comments=0x7f0a0106;

            public static final int title_internal_hotel=0x7f0a0107;

            public static final int title_keep_pwd=0x7f0a00bf;

            public static final int title_login=0x7f0a00b9;

            public static final int title_login_reg=0x7f0a0131;

            public static final int title_login_reg_submit=0x7f0a0132;

            public static final int title_modify_pwd=0x7f0a00c6;

            public static final int title_more=0x7f0a00c3;

            public static final int title_new_pwd=0x7f0a00c9;

            public static final int title_nick_name=0x7f0a00f0;

            public static final int title_not_regist=0x7f0a00be;

            public static final int title_old_pwd=0x7f0a00c8;

            public static final int title_password=0x7f0a00bc;

            public static final int title_promotion=0x7f0a00c2;

            public static final int title_reget_regist_code=0x7f0a00fa;

            public static final int title_regist=0x7f0a00ba;

            public static final int title_search_dialog=0x7f0a0128;

            public static final int title_send_order=0x7f0a0088;

            public static final int title_substation=0x7f0a01a0;

            public static final int title_update_city=0x7f0a0089;

            public static final int title_update_hotel=0x7f0a008a;

            public static final int title_update_ui=0x7f0a008b;

            public static final int title_update_user_info=0x7f0a00f1;

            public static final int title_user_name=0x7f0a00bb;

            public static final int title_waitting_comment=0x7f0a0103;

            public static final int title_welcome_user=0x7f0a00e7;

            public static final int unknow_location=0x7f0a00b2;

            public static final int update_cancel=0x7f0a015e;

            public static final int update_ok=0x7f0a015d;

            public static final int update_price=0x7f0a005f;

            public static final int update_title=0x7f0a015c;

            public static final int username=0x7f0a00d4;

            public static final int warning_input_certificate_no=0x7f0a0199;

            public static final int warning_input_credit_no=0x7f0a0194;

            public static final int warning_input_holder=0x7f0a0195;

            public static final int warning_input_valid_code=0x7f0a0196;

            public static final int warning_input_valid_date_month=0x7f0a0197;

            public static final int warning_input_valid_date_year=0x7f0a0198;

            public static final int warning_select_bank_type=0x7f0a0193;

            public static final int warning_select_certificate_type=0x7f0a0192;

            public static final int about_title=0x7f0a01c7;

            public static final int about_version=0x7f0a01c8;

            public static final int account_points=0x7f0a01c9;

            public static final int account_promotions=0x7f0a01ca;

            public static final int account_promotions_msg=0x7f0a01cb;

            public static final int account_uname=0x7f0a01cc;

            public static final int app_title=0x7f0a01cd;

            public static final int bank_user_empty=0x7f0a01ce;

            public static final int breaktype_with=0x7f0a01cf;

            public static final int bubble_tips_location=0x7f0a01d0;

            public static final int bubble_tips_marker=0x7f0a01d1;

            public static final int checkin_time_invalid=0x7f0a01d2;

            public static final int choose_city_first=0x7f0a01d3;

            public static final int choose_location=0x7f0a01d4;

            public static final int close=0x7f0a01d5;

            public static final int currency_max=0x7f0a01d6;

            public static final int currency_range_prefix=0x7f0a01d7;

            public static final int currency_range_separator=0x7f0a01d8;

            public static final int date_format=0x7f0a01d9;

            public static final int discount_becoming=0x7f0a01da;

            public static final int discount_ended=0x7f0a01db;

            public static final int dollar=0x7f0a01dc;

            public static final int err_no_browser_found=0x7f0a01dd;

            public static final int error_msg=0x7f0a01de;

            public static final int exit=0x7f0a01df;

            public static final int exitAgain=0x7f0a01e0;

            public static final int fanli_content=0x7f0a01e1;

            public static final int filter_msg=0x7f0a01e2;

            public static final int guarantee_bank_not_load=0x7f0a01e3;

            public static final int guaranteed=0x7f0a01e4;

            public static final int hotel_loading=0x7f0a01e5;

            public static final int ischecked=0x7f0a01e6;

            public static final int label_app_restart_confirm=0x7f0a01e7;

            public static final int label_breaktype=0x7f0a01e8;

            public static final int label_email_or_mobile=0x7f0a01e9;

            public static final int label_unit_price=0x7f0a01ea;

            public static final int last_minute_open=0x7f0a01eb;

            public static final int last_minute_opened=0x7f0a01ec;

            public static final int loaded=0x7f0a01ed;

            public static final int logout=0x7f0a01ee;

            public static final int long_press_fav_group=0x7f0a01ef;

            public static final int long_press_fav_item=0x7f0a01f0;

            public static final int menu_reset=0x7f0a01f1;

            public static final int msg_call_navigation=0x7f0a01f2;

            public static final int msg_wait_please=0x7f0a01f3;

            public static final int name_save=0x7f0a01f4;

            public static final int nearby=0x7f0a01f5;

            public static final int nefund=0x7f0a01f6;

            public static final int network_error_title=0x7f0a01f7;

            public static final int nonroom=0x7f0a01f8;

            public static final int online_orders=0x7f0a01f9;

            public static final int order_detail_orderplacing=0x7f0a01fa;

            public static final int rate=0x7f0a01fb;

            public static final int refundable=0x7f0a01fc;

            public static final int register_failed=0x7f0a01fd;

            public static final int remove_fa=0x7f0a01fe;

            public static final int sale_out_marker=0x7f0a01ff;

            public static final int search_district=0x7f0a0200;

            public static final int search_furtune=0x7f0a0201;

            public static final int search_hint=0x7f0a0202;

            public static final int search_hotel_star=0x7f0a0203;

            public static final int search_price_range=0x7f0a0204;

            public static final int slogan=0x7f0a0205;

            public static final int status_promotion_msg=0x7f0a0206;

            public static final int text_bookings_loading=0x7f0a0207;

            public static final int text_error=0x7f0a0208;

            public static final int text_point_modified=0x7f0a0209;

            public static final int tips_update_from_last=0x7f0a020a;

            public static final int title_orders=0x7f0a020b;
        }

    /**
     * Ids of style resources, in the 0x7f0b block. The myStyle_ fields take the consecutive entries
     * 0x0013 to 0x0018.
     */
    public static final class style {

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

    /**
     * Attribute arrays and their indexes for reading styled attributes. Each X_y constant is the
     * position of attribute y inside array X, not an attribute id. Every array is kept in ascending id
     * order, as the framework's styled-attribute lookup expects. Reordering an array means renumbering
     * its index constants.
     */
    public static final class styleable {

            /**
             * Worked index: DocIndicator[4] is attr.current, which is 0x7f010008, the highest of the
             * five.
             */
            public static final int DocIndicator_current=4;

            public static final int DocIndicator_darkImage=1;

            public static final int DocIndicator_dotWidth=2;

            /**
             * Position 0 holds attr.lightImage (0x7f010004), the lowest id in DocIndicator.
             */
            public static final int DocIndicator_lightImage=0;

            public static final int DocIndicator_total=3;

            /**
             * Position 0 of DoubleEndSeekBar, which holds attr.line (0x7f010000).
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
                attr.lightImage, attr.darkImage, attr.dotWidth, attr.total, attr.current
            };

            /**
             * The order line, line_selected, selector runs from 0x7f010000 to 0x7f010002 in ascending
             * order, matching indexes 0 to 2.
             */
            public static final int[] DoubleEndSeekBar={
                attr.line, attr.line_selected, attr.selector
            };

            /** <declare-styleable name="Gallery1">
                    <attr name="android:galleryItemBackground" />
                 </declare-styleable>
             */
            private static int[] Gallery1={
                0x0101004c
            };
        }

    /**
     * Ids of XML resources, in the 0x7f05 block.
     */
    public static final class xml {

            /**
             * Entry 0x0000, the only XML resource listed.
             */
            public static final int searchable=0x7f050000;
        }
}
