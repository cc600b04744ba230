package com.lorsalor.game.chinesechar;

/**
 * String resource IDs with type byte 0x09. Resolve them through getString. Names ending in _format
 * take arguments for String.format or getString(id, args), and the number of arguments must match
 * the placeholders in the text.
 */
public final class R$string {
    /**
     * The UM* strings are read by the feedback SDK by name. Their indices fall in the high range
     * 0x007e to 0x009a.
     */
    public static final int UMContentTooLong = 0x7f09007f;
    public static final int UMDeleteFeedback = 0x7f090094;
    public static final int UMDeleteMsg = 0x7f090096;
    public static final int UMDeleteThread = 0x7f090092;
    public static final int UMEmptyFbNotAllowed = 0x7f09007e;
    public static final int UMFbList_ListItem_State_Fail = 0x7f090083;
    public static final int UMFbList_ListItem_State_ReSend = 0x7f090080;
    public static final int UMFbList_ListItem_State_Resending = 0x7f090082;
    public static final int UMFbList_ListItem_State_Sending = 0x7f090081;
    public static final int UMFb_Atom_State_Fail = 0x7f090084;
    public static final int UMFb_Atom_State_Resend = 0x7f090086;
    public static final int UMFb_Atom_State_Resending = 0x7f09009a;
    public static final int UMFb_Atom_State_Sending = 0x7f090085;
    public static final int UMFeedbackContent = 0x7f09008b;
    public static final int UMFeedbackConversationTitle = 0x7f090089;
    public static final int UMFeedbackGoBack = 0x7f09008d;
    public static final int UMFeedbackGotIt = 0x7f09008e;
    public static final int UMFeedbackListTitle = 0x7f090088;
    public static final int UMFeedbackSeeDetail = 0x7f09008f;
    public static final int UMFeedbackSummit = 0x7f09008c;
    public static final int UMFeedbackTitle = 0x7f09008a;
    public static final int UMFeedbackUmengTitle = 0x7f090087;
    public static final int UMNewReplyAlertTitle = 0x7f090091;
    public static final int UMNewReplyFlick = 0x7f090097;
    public static final int UMNewReplyHint = 0x7f090099;
    public static final int UMNewReplyTitle = 0x7f090098;
    public static final int UMResendFeedback = 0x7f090095;
    public static final int UMViewFeedback = 0x7f090093;
    public static final int UMViewThread = 0x7f090090;
    public static final int about_app_info_format = 0x7f09006f;
    public static final int about_contact_info = 0x7f09006a;
    public static final int about_donate_usage = 0x7f090070;
    public static final int about_intro_content_format = 0x7f090069;
    public static final int about_item_apps = 0x7f090062;
    public static final int about_item_comment = 0x7f090063;
    public static final int about_item_contact = 0x7f090067;
    public static final int about_item_donate = 0x7f090065;
    public static final int about_item_feedback = 0x7f090066;
    public static final int about_item_hope = 0x7f090060;
    public static final int about_item_intro = 0x7f090064;
    public static final int about_item_thanks = 0x7f090061;
    public static final int about_market_not_found = 0x7f090068;
    public static final int address_copy_success = 0x7f09005b;
    public static final int app_download_tip_format = 0x7f09005d;
    /**
     * Entry 0x0005. The pull-to-refresh labels hold 0x0000 to 0x0004, ahead of app_name.
     */
    public static final int app_name = 0x7f090005;
    public static final int app_update_tip_format = 0x7f09005e;
    public static final int book_num_next = 0x7f090052;
    public static final int book_num_page = 0x7f090051;
    public static final int book_num_pre = 0x7f090050;
    public static final int btn_address = 0x7f090013;
    public static final int btn_back = 0x7f090006;
    public static final int btn_cancel = 0x7f090012;
    public static final int btn_catalog = 0x7f09000a;
    public static final int btn_category = 0x7f090009;
    public static final int btn_complete = 0x7f09000f;
    public static final int btn_confirm = 0x7f090011;
    public static final int btn_copy = 0x7f090014;
    public static final int btn_delete = 0x7f09000c;
    public static final int btn_edit = 0x7f09000b;
    public static final int btn_favorite = 0x7f090008;
    public static final int btn_finish = 0x7f090010;
    public static final int btn_no = 0x7f090016;
    public static final int btn_search = 0x7f090007;
    public static final int btn_select_all = 0x7f09000d;
    public static final int btn_select_none = 0x7f09000e;
    public static final int btn_yes = 0x7f090015;
    public static final int bushou_text_format = 0x7f09001e;
    public static final int contact_email_copy_complete = 0x7f09006d;
    public static final int contact_qq_copy_complete = 0x7f09006b;
    public static final int contact_qq_group_copy_complete = 0x7f09006c;
    public static final int contact_weibo_copy_complete = 0x7f09006e;
    public static final int content_copy_complete = 0x7f09002e;
    public static final int deploy_error_tip = 0x7f09001c;
    public static final int favorite_category_before_yesterday = 0x7f09003b;
    public static final int favorite_category_long_ago = 0x7f09003e;
    public static final int favorite_category_month = 0x7f09003d;
    public static final int favorite_category_today = 0x7f090039;
    public static final int favorite_category_week = 0x7f09003c;
    public static final int favorite_category_yesterday = 0x7f09003a;
    public static final int favorite_confirm_delete_format = 0x7f090040;
    public static final int favorite_confirm_select_none = 0x7f09003f;
    public static final int favorite_empty_tip = 0x7f090041;
    public static final int favorite_title = 0x7f090038;
    public static final int fb_format_1 = 0x7f090054;
    public static final int fb_format_2 = 0x7f090055;
    public static final int fb_title = 0x7f090053;
    public static final int hint_query_bihua = 0x7f090033;
    public static final int hint_query_bushou = 0x7f090032;
    public static final int hint_query_hanzi = 0x7f090030;
    public static final int hint_query_pinyin = 0x7f090031;
    public static final int hint_query_wubi = 0x7f090034;
    public static final int idiom_not_found_format = 0x7f09004a;
    public static final int idiom_separator = 0x7f09001d;
    public static final int indent = 0x7f090020;
    public static final int item_copy_complete = 0x7f09002d;
    public static final int label_chengyu = 0x7f090021;
    public static final int label_chuchu = 0x7f090025;
    public static final int label_dengmi = 0x7f09002b;
    public static final int label_fanyici = 0x7f090029;
    public static final int label_gushi = 0x7f09002c;
    public static final int label_jinyici = 0x7f090028;
    public static final int label_liju = 0x7f090027;
    public static final int label_pinyin = 0x7f090022;
    public static final int label_shiyi = 0x7f090024;
    public static final int label_xiehouyu = 0x7f09002a;
    public static final int label_yingwen = 0x7f090023;
    public static final int label_yongfa = 0x7f090026;
    public static final int op_external_not_found = 0x7f09005c;
    public static final int pick_title_query_bihua = 0x7f090037;
    public static final int pick_title_query_bushou = 0x7f090036;
    public static final int pick_title_query_pinyin = 0x7f090035;
    public static final int popupmenu_app_cancel = 0x7f090075;
    public static final int pref_setting_lang_choice_s = 0x7f090073;
    public static final int pref_setting_lang_choice_t = 0x7f090074;
    public static final int pref_setting_lang_title = 0x7f090072;
    public static final int pref_setting_title = 0x7f090071;
    public static final int ptr_pull_to_refresh = 0x7f090042;
    public static final int ptr_refreshing = 0x7f090044;
    public static final int ptr_release_to_refresh = 0x7f090043;
    /**
     * Entry 0x0000, the first string index.
     */
    public static final int pull_down_to_refresh_pull_label = 0x7f090000;
    public static final int pull_to_refresh_refreshing_label = 0x7f090003;
    public static final int pull_to_refresh_release_label = 0x7f090002;
    public static final int pull_to_refresh_tap_label = 0x7f090004;
    public static final int pull_up_to_refresh_pull_label = 0x7f090001;
    public static final int recommend_browser_not_found = 0x7f090046;
    public static final int recommend_market_not_found = 0x7f090047;
    public static final int search_footer_result_complete_format = 0x7f09004f;
    public static final int search_footer_result_format = 0x7f09004e;
    /**
     * search_footer_status_search, pause and complete hold consecutive entries 0x004b to 0x004d.
     */
    public static final int search_footer_status_complete = 0x7f09004d;
    public static final int search_footer_status_pause = 0x7f09004c;
    public static final int search_footer_status_search = 0x7f09004b;
    public static final int search_title_idiom = 0x7f090059;
    public static final int search_title_page_num = 0x7f090058;
    public static final int seek_page_num_format = 0x7f090057;
    public static final int share_dialog_title = 0x7f09002f;
    public static final int strokes_text_format = 0x7f09001f;
    public static final int title_about = 0x7f09005f;
    public static final int title_address = 0x7f09005a;
    public static final int title_category = 0x7f090017;
    public static final int title_page_num_format = 0x7f090056;
    public static final int title_pick_numeric = 0x7f090018;
    public static final int title_random = 0x7f090048;
    public static final int title_recommend = 0x7f090045;
    public static final int title_search_format = 0x7f090049;
    public static final int umeng_common_action_cancel = 0x7f09007a;
    public static final int umeng_common_action_continue = 0x7f090079;
    public static final int umeng_common_action_info_exist = 0x7f090076;
    public static final int umeng_common_action_pause = 0x7f090078;
    public static final int umeng_common_download_failed = 0x7f09007d;
    public static final int umeng_common_download_notification_prefix = 0x7f09007b;
    public static final int umeng_common_info_interrupt = 0x7f090077;
    public static final int umeng_common_network_break_alert = 0x7f09007c;
    public static final int update_db_message = 0x7f09001b;
    public static final int wait_message = 0x7f09001a;
    public static final int wait_title = 0x7f090019;
}
