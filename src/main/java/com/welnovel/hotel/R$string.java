package com.welnovel.hotel;

/**
 * Ids of string resources, in the 0x7f0a block, running up to entry 0x01c6. The entry index
 * follows neither the alphabetical order nor the grouping of the names. Looking up an id that is
 * not in the packaged resources throws Resources.NotFoundException.
 */
public final class R$string {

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
    }
