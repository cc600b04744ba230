package com.lorsalor.game.chinesechar;

/**
 * Layout resource IDs with type byte 0x03, for use with setContentView or LayoutInflater.inflate.
 * They run in alphabetical order from 0x0000 to 0x0047.
 */
public final class R$layout {
    public static final int about_label_item = 0x7f030000;
    public static final int activity_about = 0x7f030001;
    public static final int activity_book = 0x7f030002;
    public static final int activity_book_record = 0x7f030003;
    public static final int activity_browser = 0x7f030004;
    public static final int activity_category = 0x7f030005;
    public static final int activity_category_entry = 0x7f030006;
    public static final int activity_contact = 0x7f030007;
    public static final int activity_donate = 0x7f030008;
    public static final int activity_favorite = 0x7f030009;
    public static final int activity_home = 0x7f03000a;
    public static final int activity_hope = 0x7f03000b;
    public static final int activity_idiom = 0x7f03000c;
    public static final int activity_recommend = 0x7f03000d;
    public static final int activity_thanks = 0x7f03000e;
    public static final int book_bottom_bar = 0x7f03000f;
    public static final int book_list_item = 0x7f030010;
    public static final int book_search = 0x7f030011;
    public static final int book_search_list_catalog = 0x7f030012;
    public static final int book_seek_bar = 0x7f030013;
    public static final int book_top_bar = 0x7f030014;
    public static final int browser_button = 0x7f030015;
    /**
     * Same name as R$id.browser_wizard, but this is the layout, with a different value.
     */
    public static final int browser_wizard = 0x7f030016;
    public static final int confirm_dialog_layout = 0x7f030017;
    public static final int contextmenu_alert_dialog_layout = 0x7f030018;
    public static final int contextmenu_alert_dialog_list_item = 0x7f030019;
    public static final int detail_label_first = 0x7f03001a;
    public static final int detail_label_item = 0x7f03001b;
    public static final int detail_label_last = 0x7f03001c;
    public static final int detail_label_middle = 0x7f03001d;
    public static final int detail_list_item = 0x7f03001e;
    public static final int edit_button = 0x7f03001f;
    public static final int edit_title = 0x7f030020;
    public static final int elastic_header = 0x7f030021;
    public static final int elastic_listview = 0x7f030022;
    public static final int favorite_edit_title = 0x7f030023;
    public static final int favorite_normal_title = 0x7f030024;
    public static final int idiom_layout = 0x7f030025;
    public static final int idiom_list_item = 0x7f030026;
    public static final int image_button = 0x7f030027;
    public static final int layer_book_bookmark = 0x7f030028;
    public static final int layer_book_bookmark_list_item = 0x7f030029;
    public static final int layer_book_contents = 0x7f03002a;
    public static final int layer_book_contents_list_item = 0x7f03002b;
    public static final int normal_title = 0x7f03002c;
    public static final int numericpicker_alert_dialog_layout = 0x7f03002d;
    public static final int picker_alert_dialog_layout = 0x7f03002e;
    public static final int popupchoice_alert_dialog_check_layout = 0x7f03002f;
    public static final int popupchoice_alert_dialog_layout = 0x7f030030;
    public static final int popupchoice_alert_dialog_list_check_item = 0x7f030031;
    public static final int popupchoice_alert_dialog_list_item = 0x7f030032;
    public static final int popupmenu_alert_dialog_layout = 0x7f030033;
    public static final int popupmenu_alert_dialog_list_layout = 0x7f030034;
    public static final int popupmenu_alert_dialog_list_layout_cancel = 0x7f030035;
    public static final int popupmenu_alert_dialog_list_layout_special = 0x7f030036;
    public static final int popupmenu_alert_dialog_list_layout_title = 0x7f030037;
    public static final int recommend_list_catalog = 0x7f030038;
    public static final int recommend_list_item = 0x7f030039;
    /**
     * Same name as R$id.search_footer, but this is the layout to inflate. The view ID is the
     * separate constant in R$id.
     */
    public static final int search_footer = 0x7f03003a;
    public static final int search_header = 0x7f03003b;
    public static final int seek_layout = 0x7f03003c;
    public static final int title_listview = 0x7f03003d;
    /**
     * The umeng_* layouts are inflated by the SDK by name, and the views in them must keep the
     * matching R$id names.
     */
    public static final int umeng_common_download_notification = 0x7f03003e;
    public static final int umeng_fb_atom = 0x7f03003f;
    public static final int umeng_fb_conversation = 0x7f030040;
    public static final int umeng_fb_conversation_item = 0x7f030041;
    public static final int umeng_fb_conversations = 0x7f030042;
    public static final int umeng_fb_conversations_item = 0x7f030043;
    public static final int umeng_fb_list_item = 0x7f030044;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030045;
    public static final int umeng_fb_send_feedback = 0x7f030046;
    public static final int web_search_bar = 0x7f030047;
}
