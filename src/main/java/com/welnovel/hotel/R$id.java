package com.welnovel.hotel;

/**
 * Ids of views and menu items, in the 0x7f0d block. One id may be shared by views in several
 * layouts, so a lookup finds whichever match exists in the hierarchy being searched. Several names
 * also exist under other types with other values. For example, about is 0x7f0d0126 here,
 * 0x7f030000 in R$layout and 0x7f0a0096 in R$string.
 */
public final class R$id {

        public static final int LinearLayListRank=0x7f0d0093;

        public static final int about=0x7f0d0126;

        public static final int account=0x7f0d00b2;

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

        public static final int body=0x7f0d00cc;

        public static final int boot_booting=0x7f0d00e5;

        public static final int btnLocal=0x7f0d0094;

        public static final int btnMore=0x7f0d0095;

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

        public static final int comment_list=0x7f0d0070;

        public static final int comments=0x7f0d006d;

        public static final int conform_pwd=0x7f0d00b0;

        public static final int contact=0x7f0d00b5;

        public static final int contact_us=0x7f0d0125;

        public static final int content=0x7f0d0025;

        public static final int copyright=0x7f0d0002;

        public static final int credit_num=0x7f0d0050;

        public static final int current_pos=0x7f0d001c;

        public static final int custom_nav=0x7f0d0012;

        public static final int custom_title=0x7f0d0010;

        public static final int data_picker=0x7f0d0018;

        public static final int date=0x7f0d0023;

        public static final int date_btn=0x7f0d0085;

        public static final int date_linear=0x7f0d00ce;

        public static final int delete=0x7f0d005e;

        public static final int desb=0x7f0d000d;

        public static final int distance=0x7f0d007b;

        public static final int email=0x7f0d0005;

        public static final int emptyProgress=0x7f0d0037;

        public static final int emptyText=0x7f0d0038;

        public static final int error=0x7f0d00d0;

        public static final int error_tip=0x7f0d006f;

        public static final int exchange_point=0x7f0d0116;

        public static final int fanli=0x7f0d00bf;

        public static final int fanli_orders=0x7f0d00d6;

        public static final int fee_back=0x7f0d009d;

        public static final int feedback=0x7f0d0006;

        public static final int feedback_message=0x7f0d003a;

        public static final int female=0x7f0d003e;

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

        public static final int guest_group=0x7f0d00a0;

        public static final int guest_name=0x7f0d0058;

        public static final int guest_option=0x7f0d0057;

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

        public static final int info=0x7f0d006c;

        public static final int info_btn=0x7f0d009e;

        public static final int input=0x7f0d003b;

        public static final int input_holder=0x7f0d004b;

        public static final int intro=0x7f0d0036;

        public static final int iteminfo=0x7f0d00dd;

        public static final int jrtj=0x7f0d0078;

        public static final int jrtjs=0x7f0d007a;

        public static final int jump=0x7f0d00e6;

        public static final int last_view_now=0x7f0d0081;

        public static final int layout=0x7f0d0060;

        public static final int link=0x7f0d00cd;

        public static final int list=0x7f0d00ac;

        public static final int list_info=0x7f0d0092;

        public static final int list_tab=0x7f0d0039;

        public static final int listcontent=0x7f0d0090;

        public static final int llTimecontrol=0x7f0d0080;

        public static final int lllast=0x7f0d007f;

        public static final int lllast_sort=0x7f0d007d;

        public static final int loading=0x7f0d0048;

        public static final int location=0x7f0d0034;

        public static final int logo=0x7f0d0001;

        public static final int male=0x7f0d003d;

        public static final int map=0x7f0d0035;

        public static final int mapOrlistBtn=0x7f0d008c;

        public static final int mapOrlistBtn2=0x7f0d008d;

        public static final int map_list_group=0x7f0d008e;

        public static final int mapcontent=0x7f0d008f;

        public static final int max_text=0x7f0d000c;

        public static final int menu=0x7f0d004a;

        public static final int message=0x7f0d00a3;

        public static final int min_text=0x7f0d000b;

        public static final int minu1=0x7f0d002a;

        public static final int minu2=0x7f0d002b;

        public static final int mobile=0x7f0d00a2;

        public static final int modify_pwd=0x7f0d0115;

        public static final int more_city=0x7f0d001e;

        public static final int myplaceText=0x7f0d00b8;

        public static final int name=0x7f0d0073;

        public static final int nav_title=0x7f0d0000;

        public static final int nav_title2=0x7f0d002c;

        public static final int navi=0x7f0d0032;

        public static final int navigator=0x7f0d0033;

        public static final int new_pwd=0x7f0d00af;

        public static final int nick_name=0x7f0d0111;

        public static final int old_pwd=0x7f0d00ae;

        public static final int option_marker=0x7f0d00ba;

        public static final int option_name=0x7f0d00b9;

        public static final int option_value=0x7f0d00bb;

        public static final int order=0x7f0d0123;

        public static final int order_no=0x7f0d00bc;

        public static final int order_state=0x7f0d00bd;

        public static final int originPriceText=0x7f0d0074;

        public static final int other_guest=0x7f0d00a4;

        public static final int other_guest_group=0x7f0d00a5;

        public static final int password=0x7f0d011c;

        public static final int pay=0x7f0d009b;

        public static final int pay_type=0x7f0d009c;

        public static final int people_seeker=0x7f0d0056;

        public static final int picture=0x7f0d0072;

        public static final int popupText=0x7f0d00c0;

        public static final int price=0x7f0d0079;

        public static final int pricex=0x7f0d00dc;

        public static final int probar=0x7f0d0066;

        public static final int promotion=0x7f0d00b3;

        public static final int promotion_bar=0x7f0d00cb;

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

        public static final int right_btn=0x7f0d0021;

        public static final int room_count=0x7f0d009a;

        public static final int room_full=0x7f0d00da;

        public static final int room_price=0x7f0d0062;

        public static final int rooms=0x7f0d0097;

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

        public static final int share_button=0x7f0d00cf;

        public static final int share_dialog_list=0x7f0d00e2;

        public static final int sina_weibo=0x7f0d0003;

        public static final int sold_out_image=0x7f0d007c;

        public static final int sort_btn=0x7f0d008b;

        public static final int sortlayout=0x7f0d008a;

        public static final int splash_screen=0x7f0d00e4;

        public static final int star=0x7f0d007e;

        public static final int stars=0x7f0d0075;

        public static final int starsImg=0x7f0d0076;

        public static final int starsText=0x7f0d0077;

        public static final int state=0x7f0d00a1;

        public static final int submit=0x7f0d00e1;

        public static final int subtitle=0x7f0d00a7;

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
