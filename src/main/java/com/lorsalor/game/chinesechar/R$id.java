package com.lorsalor.game.chinesechar;

/**
 * View IDs, all with type byte 0x0b, used with findViewById and in layout XML. One ID can appear
 * in many layouts, so findViewById returns null whenever the inflated layout does not contain that
 * ID.
 */
public final class R$id {
    /**
     * Entry 0x00b9. Along with baike_search_btn at 0x00ba, this is one of the highest indices, and
     * both come after the umeng_* entries.
     */
    public static final int baidu_search_btn = 0x7f0b00b9;
    public static final int baike_search_btn = 0x7f0b00ba;
    /**
     * The same name also appears in R$layout with a different value. Passing the layout ID where a
     * view ID is expected, or the reverse, finds nothing.
     */
    public static final int browser_wizard = 0x7f0b0015;
    public static final int btn_back = 0x7f0b002c;
    public static final int btn_cancel = 0x7f0b003a;
    public static final int btn_complete = 0x7f0b005d;
    public static final int btn_confirm = 0x7f0b0053;
    public static final int btn_continue = 0x7f0b000a;
    public static final int btn_delete = 0x7f0b0080;
    public static final int btn_edit = 0x7f0b0064;
    public static final int btn_extract = 0x7f0b0063;
    public static final int btn_library = 0x7f0b0009;
    public static final int btn_menu = 0x7f0b000b;
    public static final int btn_refresh = 0x7f0b004c;
    public static final int btn_search_baike = 0x7f0b003d;
    public static final int btn_search_web = 0x7f0b003c;
    public static final int btn_select_all = 0x7f0b005a;
    public static final int btn_wifi_setting = 0x7f0b004a;
    public static final int container = 0x7f0b007b;
    public static final int content_layout = 0x7f0b0035;
    public static final int content_list = 0x7f0b0088;
    public static final int custom_search_go = 0x7f0b0092;
    public static final int edit_keyword = 0x7f0b0038;
    public static final int elv_listview = 0x7f0b0062;
    public static final int favorite_edit_title = 0x7f0b0027;
    public static final int favorite_normal_title = 0x7f0b0026;
    public static final int favorite_title = 0x7f0b0025;
    public static final int fl_book_top_bar = 0x7f0b0041;
    public static final int fl_favorite = 0x7f0b0071;
    public static final int fl_seek_bar = 0x7f0b003e;
    public static final int ib_alipay = 0x7f0b0022;
    public static final int ib_backward = 0x7f0b0019;
    public static final int ib_forward = 0x7f0b001a;
    public static final int ib_nav = 0x7f0b0044;
    public static final int ib_search = 0x7f0b0043;
    public static final int ib_stop_refresh = 0x7f0b001c;
    public static final int ib_toc = 0x7f0b0042;
    public static final int imageview = 0x7f0b0087;
    public static final int img_indicator = 0x7f0b0001;
    public static final int item_bushou = 0x7f0b0078;
    public static final int item_checkbox = 0x7f0b0075;
    public static final int item_icon = 0x7f0b008b;
    public static final int item_indicator = 0x7f0b007a;
    public static final int item_pinyin = 0x7f0b0077;
    public static final int item_strokes = 0x7f0b0079;
    public static final int item_summary = 0x7f0b008c;
    public static final int item_title = 0x7f0b0076;
    public static final int iv_bookmark = 0x7f0b007f;
    public static final int iv_bookmark_normal = 0x7f0b0045;
    public static final int iv_cutline = 0x7f0b0061;
    public static final int iv_favorite_normal = 0x7f0b0072;
    public static final int iv_favorite_pressed = 0x7f0b0046;
    public static final int iv_icon = 0x7f0b004e;
    public static final int iv_refresh = 0x7f0b005e;
    public static final int iv_seperator = 0x7f0b0017;
    public static final int iv_title_separator = 0x7f0b004f;
    public static final int label_baseexplain = 0x7f0b006c;
    public static final int label_bushou = 0x7f0b006a;
    /**
     * Entry 0x0000, the first view ID index.
     */
    public static final int label_content = 0x7f0b0000;
    public static final int label_content_layout = 0x7f0b0057;
    public static final int label_detail = 0x7f0b0070;
    public static final int label_detail_line = 0x7f0b006f;
    public static final int label_detail_title = 0x7f0b006e;
    public static final int label_hanzi = 0x7f0b0067;
    public static final int label_pinyin = 0x7f0b0069;
    public static final int label_strokes = 0x7f0b006b;
    public static final int label_summary = 0x7f0b006d;
    public static final int label_title = 0x7f0b002f;
    /**
     * The generic names linearLayout2, linearLayout3 and scrollView1 are kept as they are because
     * layout XML refers to them by name.
     */
    public static final int linearLayout2 = 0x7f0b0066;
    public static final int linearLayout3 = 0x7f0b0068;
    public static final int list_item_layout = 0x7f0b0074;
    public static final int list_result = 0x7f0b001d;
    public static final int listview = 0x7f0b0055;
    public static final int ll_book_bottom_bar = 0x7f0b0031;
    public static final int ll_bookmark = 0x7f0b0012;
    public static final int ll_contents = 0x7f0b0011;
    public static final int ll_edit_title = 0x7f0b0059;
    public static final int ll_empty = 0x7f0b0082;
    public static final int ll_empty_view = 0x7f0b0028;
    public static final int ll_group_1 = 0x7f0b0003;
    public static final int ll_group_2 = 0x7f0b0004;
    public static final int ll_group_3 = 0x7f0b0006;
    public static final int ll_group_donate = 0x7f0b0005;
    public static final int ll_message_layout = 0x7f0b0050;
    public static final int ll_normal_title = 0x7f0b0084;
    public static final int ll_numeric = 0x7f0b0086;
    public static final int ll_title_bar = 0x7f0b0036;
    public static final int ll_title_layout = 0x7f0b004d;
    public static final int ll_toolbar = 0x7f0b0018;
    public static final int ll_toolbar_layout = 0x7f0b0016;
    public static final int ll_waiting = 0x7f0b0083;
    public static final int lv_bookmark = 0x7f0b007c;
    public static final int lv_contents = 0x7f0b0081;
    public static final int lv_level = 0x7f0b0030;
    public static final int lv_listview = 0x7f0b0008;
    public static final int lv_result = 0x7f0b003b;
    public static final int nav_title = 0x7f0b002b;
    public static final int pager = 0x7f0b002a;
    public static final int pb_progress = 0x7f0b001b;
    public static final int pb_search_waiting = 0x7f0b008e;
    public static final int popup_layout = 0x7f0b0089;
    public static final int popup_text = 0x7f0b008a;
    /**
     * The same name also exists in R$drawable with a different value. The two constants cannot be
     * used in place of each other.
     */
    public static final int progress_vertical = 0x7f0b003f;
    public static final int rb_bookmark = 0x7f0b000f;
    public static final int rb_contents = 0x7f0b000e;
    public static final int rg_group = 0x7f0b000d;
    public static final int scrollView1 = 0x7f0b0065;
    /**
     * The same name also exists in R$layout as a layout ID.
     */
    public static final int search_footer = 0x7f0b008d;
    public static final int search_linear = 0x7f0b0091;
    public static final int search_type = 0x7f0b0037;
    public static final int seek = 0x7f0b0040;
    public static final int terms_of_privacy_btn = 0x7f0b0007;
    public static final int textview = 0x7f0b0056;
    public static final int title_btn = 0x7f0b0047;
    public static final int title_btn_category = 0x7f0b0085;
    public static final int title_btn_iv = 0x7f0b0048;
    public static final int title_btn_operate = 0x7f0b005b;
    public static final int title_btn_tv = 0x7f0b0058;
    public static final int title_btn_waiting = 0x7f0b0049;
    public static final int title_logo = 0x7f0b002e;
    public static final int title_to_top = 0x7f0b002d;
    public static final int tlv_listview = 0x7f0b0093;
    public static final int tvAddress = 0x7f0b0023;
    public static final int tv_app_info = 0x7f0b0002;
    public static final int tv_donate_usage = 0x7f0b0024;
    public static final int tv_edit_title = 0x7f0b005c;
    public static final int tv_empty_tip = 0x7f0b0029;
    public static final int tv_last_updated_at = 0x7f0b0060;
    public static final int tv_mail = 0x7f0b0020;
    public static final int tv_message = 0x7f0b0051;
    public static final int tv_next = 0x7f0b0034;
    public static final int tv_number = 0x7f0b0073;
    public static final int tv_page = 0x7f0b007d;
    public static final int tv_page_number = 0x7f0b0033;
    public static final int tv_pre = 0x7f0b0032;
    public static final int tv_qq = 0x7f0b001e;
    public static final int tv_qq_group = 0x7f0b001f;
    public static final int tv_refresh = 0x7f0b005f;
    public static final int tv_search_result = 0x7f0b0090;
    public static final int tv_search_status = 0x7f0b008f;
    public static final int tv_seperator = 0x7f0b004b;
    public static final int tv_time = 0x7f0b007e;
    public static final int tv_title = 0x7f0b000c;
    public static final int tv_weibo = 0x7f0b0021;
    /**
     * The umeng_common_* and umeng_fb_* IDs are looked up by the SDK's own code, so their names
     * must remain exactly as they are.
     */
    public static final int umeng_common_app = 0x7f0b0094;
    public static final int umeng_common_appIcon = 0x7f0b0095;
    public static final int umeng_common_description = 0x7f0b009c;
    public static final int umeng_common_notification = 0x7f0b009a;
    public static final int umeng_common_notification_controller = 0x7f0b0097;
    public static final int umeng_common_progress_bar = 0x7f0b009d;
    public static final int umeng_common_progress_text = 0x7f0b0096;
    public static final int umeng_common_rich_notification_cancel = 0x7f0b0099;
    public static final int umeng_common_rich_notification_continue = 0x7f0b0098;
    public static final int umeng_common_title = 0x7f0b009b;
    public static final int umeng_fb_age_spinner = 0x7f0b00b5;
    public static final int umeng_fb_atomLinearLayout = 0x7f0b009e;
    public static final int umeng_fb_atom_left_margin = 0x7f0b009f;
    public static final int umeng_fb_atom_right_margin = 0x7f0b00a3;
    public static final int umeng_fb_atomtxt = 0x7f0b00a1;
    public static final int umeng_fb_bottom_sub = 0x7f0b00a5;
    public static final int umeng_fb_btnSendFb = 0x7f0b00a7;
    public static final int umeng_fb_bubble = 0x7f0b00a0;
    public static final int umeng_fb_content = 0x7f0b00b4;
    public static final int umeng_fb_conversation_title = 0x7f0b00a4;
    public static final int umeng_fb_dev_reply = 0x7f0b00ab;
    public static final int umeng_fb_editTxtFb = 0x7f0b00a6;
    public static final int umeng_fb_exitBtn = 0x7f0b00af;
    public static final int umeng_fb_feedbackpreview = 0x7f0b00aa;
    public static final int umeng_fb_gender_spinner = 0x7f0b00b6;
    public static final int umeng_fb_goback_btn = 0x7f0b00b2;
    public static final int umeng_fb_imgBtn_submitFb = 0x7f0b00a8;
    public static final int umeng_fb_new_dev_reply_box = 0x7f0b00ae;
    public static final int umeng_fb_new_reply_alert_title = 0x7f0b00ad;
    public static final int umeng_fb_new_reply_notifier = 0x7f0b00a9;
    public static final int umeng_fb_rootId = 0x7f0b00b1;
    public static final int umeng_fb_see_detail_btn = 0x7f0b00b0;
    public static final int umeng_fb_see_list_btn = 0x7f0b00b3;
    public static final int umeng_fb_stateOrTime = 0x7f0b00a2;
    public static final int umeng_fb_state_or_date = 0x7f0b00ac;
    public static final int umeng_fb_submit = 0x7f0b00b7;
    public static final int v_left_holder = 0x7f0b0052;
    public static final int v_right_holder = 0x7f0b0054;
    public static final int vf_container = 0x7f0b0010;
    public static final int voice_input = 0x7f0b0039;
    public static final int vs_browser_wizard = 0x7f0b0014;
    public static final int web_search_layout = 0x7f0b00b8;
    public static final int wv_browser = 0x7f0b0013;
}
