package com.lorsalor.game.chinesechar;

/**
 * Resource IDs for drawables, all with type byte 0x02. Entries 0x0000 to 0x00db are mostly in
 * alphabetical order of the names. Entries 0x00dc to 0x00de are the exception and are listed
 * inline below.
 */
public final class R$drawable {
    /**
     * Entry 0x0000, the first drawable index.
     */
    public static final int aaglyp = 0x7f020000;
    public static final int action_nav_glyph = 0x7f020001;
    public static final int action_nav_glyph_2x = 0x7f020002;
    public static final int alert_list_bg = 0x7f020003;
    public static final int all_bottom_bg = 0x7f020004;
    public static final int all_top_bg = 0x7f020005;
    /**
     * Entry 0x00dc, assigned after every alphabetically ordered entry. This shows the entry index
     * is not derived from the name's position.
     */
    public static final int app_item_bg_focused = 0x7f0200dc;
    /**
     * Entry 0x00dd, also outside the alphabetical run. It is paired by name with
     * app_item_bg_focused.
     */
    public static final int app_item_bg_normal = 0x7f0200dd;
    public static final int app_list_selector_bg = 0x7f020006;
    public static final int arrow_btn_normal = 0x7f020007;
    public static final int arrow_btn_pressed = 0x7f020008;
    /**
     * The name ends in _selector. If this is a state-list drawable, its normal and pressed images
     * must stay present under their own IDs.
     */
    public static final int arrow_btn_selector = 0x7f020009;
    public static final int bg_icon = 0x7f02000a;
    /**
     * Entry 0x00de, the last drawable index, also outside the alphabetical run.
     */
    public static final int book_item_bg_normal = 0x7f0200de;
    public static final int book_list_selector_bg = 0x7f02000b;
    public static final int book_navbutton = 0x7f02000c;
    public static final int book_navbutton_normal = 0x7f02000d;
    public static final int book_navbutton_press = 0x7f02000e;
    public static final int book_search_list_catalog = 0x7f02000f;
    public static final int bookmark_normal = 0x7f020010;
    public static final int bookmark_pressed = 0x7f020011;
    public static final int bookmark_ribbon_small_2x = 0x7f020012;
    public static final int browser_icon_android = 0x7f020013;
    public static final int btn_toolbar_back = 0x7f020014;
    /**
     * The back, forward, reload and stop toolbar names each come in normal or disabled variants. A
     * selector that refers to a variant needs that variant to stay in the table.
     */
    public static final int btn_toolbar_back_button_selector = 0x7f020015;
    public static final int btn_toolbar_back_disabled = 0x7f020016;
    public static final int btn_toolbar_bg = 0x7f020017;
    public static final int btn_toolbar_button_bg = 0x7f020018;
    public static final int btn_toolbar_button_bg_selector = 0x7f020019;
    public static final int btn_toolbar_forward = 0x7f02001a;
    public static final int btn_toolbar_forward_button_selector = 0x7f02001b;
    public static final int btn_toolbar_forward_disabled = 0x7f02001c;
    public static final int btn_toolbar_reload = 0x7f02001d;
    public static final int btn_toolbar_reload_disabled = 0x7f02001e;
    public static final int btn_toolbar_reload_normal = 0x7f02001f;
    public static final int btn_toolbar_stop_loading = 0x7f020020;
    public static final int btn_toolbar_stop_loading_disabled = 0x7f020021;
    public static final int btn_toolbar_stop_loading_normal = 0x7f020022;
    /**
     * The button_all_* and button_white_* names share a prefix. Removing one may break a selector
     * or layout that refers to it by name.
     */
    public static final int button_all_bg = 0x7f020023;
    public static final int button_all_white_normal = 0x7f020024;
    public static final int button_all_white_pressed = 0x7f020025;
    public static final int button_white_dimorphism = 0x7f020026;
    public static final int cell_bg = 0x7f020027;
    public static final int cup_of_java = 0x7f020028;
    public static final int custom_search_btn_selector = 0x7f020029;
    public static final int dialog_box_background = 0x7f02002a;
    public static final int dialog_box_icon = 0x7f02002b;
    public static final int dialog_box_line = 0x7f02002c;
    public static final int dialog_btn = 0x7f02002d;
    public static final int dialog_btn_pressed = 0x7f02002e;
    /**
     * This selector name is grouped with dialog_btn and dialog_btn_pressed.
     */
    public static final int dialog_btn_selector = 0x7f02002f;
    public static final int donate_with_alipay = 0x7f020030;
    public static final int donate_with_alipay_normal = 0x7f020031;
    public static final int donate_with_alipay_pressed = 0x7f020032;
    public static final int edittext_clear_icon = 0x7f020033;
    public static final int favorite_normal = 0x7f020034;
    public static final int favorite_pressed = 0x7f020035;
    public static final int friend_recommend_btn = 0x7f020036;
    public static final int friend_recommend_btn_normal = 0x7f020037;
    public static final int friend_recommend_btn_pressed = 0x7f020038;
    public static final int hollow_circle_icon = 0x7f020039;
    public static final int ic_action_search = 0x7f02003a;
    public static final int ic_launcher = 0x7f02003b;
    public static final int ic_preference_first_normal = 0x7f02003c;
    public static final int ic_preference_first_pressed = 0x7f02003d;
    public static final int ic_preference_last_normal = 0x7f02003e;
    public static final int ic_preference_last_pressed = 0x7f02003f;
    public static final int ic_preference_normal = 0x7f020040;
    public static final int ic_preference_pressed = 0x7f020041;
    public static final int ic_preference_single_normal = 0x7f020042;
    public static final int ic_preference_single_pressed = 0x7f020043;
    public static final int ic_sort = 0x7f020044;
    /**
     * The icon_* entries are separate images. Each field resolves to its own drawable.
     */
    public static final int icon_baijiaxing = 0x7f020045;
    public static final int icon_chinesechar = 0x7f020046;
    public static final int icon_chineseidiom = 0x7f020047;
    public static final int icon_cnciyu = 0x7f020048;
    public static final int icon_cncrossword = 0x7f020049;
    public static final int icon_cnguoxue = 0x7f02004a;
    public static final int icon_cnidiomchain = 0x7f02004b;
    public static final int icon_cnriddle = 0x7f02004c;
    public static final int icon_dizigui = 0x7f02004d;
    public static final int icon_files = 0x7f02004e;
    public static final int icon_qianziwen = 0x7f02004f;
    public static final int icon_sanzijing = 0x7f020050;
    public static final int icon_sortapk_checked = 0x7f020051;
    public static final int icon_tangshi = 0x7f020052;
    public static final int in_phone = 0x7f020053;
    public static final int linehighlight = 0x7f020054;
    public static final int location_state = 0x7f020055;
    public static final int main_ip_bg = 0x7f020056;
    public static final int menu_hline = 0x7f020057;
    public static final int menu_item_focus_bg = 0x7f020058;
    public static final int mm_title_btn_share = 0x7f020059;
    public static final int mm_title_btn_share_disable = 0x7f02005a;
    public static final int mm_title_btn_share_normal = 0x7f02005b;
    public static final int nav_button_delete = 0x7f02005c;
    public static final int nav_button_delete_2x = 0x7f02005d;
    public static final int nav_button_delete_press_2x = 0x7f02005e;
    public static final int navi_title_bg = 0x7f02005f;
    public static final int navibar_right = 0x7f020060;
    public static final int popup_trans = 0x7f020061;
    public static final int popupmenu_btn_icon = 0x7f020062;
    /**
     * The popupmenu_btn_style_alert_dialog_* names form groups of a base entry with _normal,
     * _pressed or special variants.
     */
    public static final int popupmenu_btn_style_alert_dialog_background = 0x7f020063;
    public static final int popupmenu_btn_style_alert_dialog_button = 0x7f020064;
    public static final int popupmenu_btn_style_alert_dialog_button_normal = 0x7f020065;
    public static final int popupmenu_btn_style_alert_dialog_button_pressed = 0x7f020066;
    public static final int popupmenu_btn_style_alert_dialog_cancel = 0x7f020067;
    public static final int popupmenu_btn_style_alert_dialog_cancel_normal = 0x7f020068;
    public static final int popupmenu_btn_style_alert_dialog_special = 0x7f020069;
    public static final int popupmenu_btn_style_alert_dialog_special_normal = 0x7f02006a;
    public static final int popupmenu_btn_style_alert_dialog_special_pressed = 0x7f02006b;
    public static final int popupmenu_trans = 0x7f02006c;
    /**
     * The four preference_*_item drawables are grouped by name with the ic_preference_* images.
     */
    public static final int preference_first_item = 0x7f02006d;
    public static final int preference_item = 0x7f02006e;
    public static final int preference_last_item = 0x7f02006f;
    public static final int preference_single_item = 0x7f020070;
    public static final int progress_vertical = 0x7f020071;
    public static final int progressbar_progress = 0x7f020072;
    public static final int recommend_list_catalog = 0x7f020073;
    public static final int red_checkbox_button = 0x7f020074;
    public static final int red_circle_checkmark = 0x7f020075;
    public static final int scrollbar = 0x7f020076;
    public static final int scrubber_dot_2x = 0x7f020077;
    public static final int scrubber_dot_2x_bg = 0x7f020078;
    public static final int scrubberthumb_scrolling_2x = 0x7f020079;
    public static final int search_background_2x = 0x7f02007a;
    public static final int search_bar_bg = 0x7f02007b;
    public static final int search_bar_icon_normal = 0x7f02007c;
    public static final int search_btn_normal = 0x7f02007d;
    public static final int search_btn_null = 0x7f02007e;
    public static final int search_btn_press = 0x7f02007f;
    public static final int search_input = 0x7f020080;
    public static final int search_list_box = 0x7f020081;
    public static final int search_page_glyph = 0x7f020082;
    /**
     * Both search_voice_btn_focused and search_voice_btn_foucsed exist as separate entries with
     * different IDs. Renaming either one changes which field a caller resolves.
     */
    public static final int search_voice_btn_focused = 0x7f020083;
    public static final int search_voice_btn_foucsed = 0x7f020084;
    public static final int search_voice_btn_normal = 0x7f020085;
    public static final int search_voice_btn_pressed = 0x7f020086;
    public static final int search_voice_btn_selector = 0x7f020087;
    public static final int seek_thumb = 0x7f020088;
    public static final int seek_thumb_normal = 0x7f020089;
    public static final int seek_thumb_normal_wide = 0x7f02008a;
    public static final int seek_thumb_pressed = 0x7f02008b;
    public static final int seek_thumb_pressed_wide = 0x7f02008c;
    public static final int seek_thumb_selected = 0x7f02008d;
    public static final int seek_thumb_selected_wide = 0x7f02008e;
    public static final int seek_thumb_wide = 0x7f02008f;
    public static final int seekbar_progress = 0x7f020090;
    /**
     * The smiley_01 to smiley_19 entries have consecutive indices 0x0091 to 0x00a3 because they
     * sort in sequence. Code that computes a smiley ID by adding an offset to smiley_01 depends on
     * that run staying unbroken.
     */
    public static final int smiley_01 = 0x7f020091;
    public static final int smiley_02 = 0x7f020092;
    public static final int smiley_03 = 0x7f020093;
    public static final int smiley_04 = 0x7f020094;
    public static final int smiley_05 = 0x7f020095;
    public static final int smiley_06 = 0x7f020096;
    public static final int smiley_07 = 0x7f020097;
    public static final int smiley_08 = 0x7f020098;
    public static final int smiley_09 = 0x7f020099;
    public static final int smiley_10 = 0x7f02009a;
    public static final int smiley_11 = 0x7f02009b;
    public static final int smiley_12 = 0x7f02009c;
    public static final int smiley_13 = 0x7f02009d;
    public static final int smiley_14 = 0x7f02009e;
    public static final int smiley_15 = 0x7f02009f;
    public static final int smiley_16 = 0x7f0200a0;
    public static final int smiley_17 = 0x7f0200a1;
    public static final int smiley_18 = 0x7f0200a2;
    /**
     * smiley_19 at 0x00a3 is the end of the consecutive smiley run.
     */
    public static final int smiley_19 = 0x7f0200a3;
    public static final int submenu = 0x7f0200a4;
    public static final int submenu_btn_selector = 0x7f0200a5;
    public static final int submenu_normal = 0x7f0200a6;
    public static final int submenu_pressed = 0x7f0200a7;
    public static final int suggestion_item_divider = 0x7f0200a8;
    public static final int title_back_focused = 0x7f0200a9;
    public static final int title_back_normal = 0x7f0200aa;
    public static final int title_back_pressed = 0x7f0200ab;
    public static final int title_btn_back = 0x7f0200ac;
    public static final int title_btn_focused = 0x7f0200ad;
    public static final int title_btn_normal = 0x7f0200ae;
    public static final int title_btn_pressed = 0x7f0200af;
    public static final int title_btn_right = 0x7f0200b0;
    /**
     * The title_button_group left, middle and right entries each come in normal and selected
     * variants.
     */
    public static final int title_button_group_left = 0x7f0200b1;
    public static final int title_button_group_left_normal = 0x7f0200b2;
    public static final int title_button_group_left_selected = 0x7f0200b3;
    public static final int title_button_group_middle = 0x7f0200b4;
    public static final int title_button_group_middle_normal = 0x7f0200b5;
    public static final int title_button_group_middle_selected = 0x7f0200b6;
    public static final int title_button_group_right = 0x7f0200b7;
    public static final int title_button_group_right_normal = 0x7f0200b8;
    public static final int title_button_group_right_selected = 0x7f0200b9;
    public static final int toc = 0x7f0200ba;
    /**
     * The umeng_* drawables are referenced by name from the feedback and common SDK layouts, so
     * renaming one breaks those layouts even if app code never uses it.
     */
    public static final int umeng_common_gradient_green = 0x7f0200bb;
    public static final int umeng_common_gradient_orange = 0x7f0200bc;
    public static final int umeng_common_gradient_red = 0x7f0200bd;
    public static final int umeng_fb_bar_bg = 0x7f0200be;
    public static final int umeng_fb_blank_selector = 0x7f0200bf;
    public static final int umeng_fb_bottom_banner = 0x7f0200c0;
    public static final int umeng_fb_dev_bubble = 0x7f0200c1;
    public static final int umeng_fb_gradient_green = 0x7f0200c2;
    public static final int umeng_fb_gradient_orange = 0x7f0200c3;
    public static final int umeng_fb_gray_frame = 0x7f0200c4;
    public static final int umeng_fb_list_item = 0x7f0200c5;
    public static final int umeng_fb_list_item_pressed = 0x7f0200c6;
    public static final int umeng_fb_list_item_selector = 0x7f0200c7;
    public static final int umeng_fb_point_new = 0x7f0200c8;
    public static final int umeng_fb_point_normal = 0x7f0200c9;
    public static final int umeng_fb_see_list_normal = 0x7f0200ca;
    public static final int umeng_fb_see_list_pressed = 0x7f0200cb;
    public static final int umeng_fb_see_list_selector = 0x7f0200cc;
    public static final int umeng_fb_statusbar_icon = 0x7f0200cd;
    public static final int umeng_fb_submit_selector = 0x7f0200ce;
    public static final int umeng_fb_top_banner = 0x7f0200cf;
    public static final int umeng_fb_user_bubble = 0x7f0200d0;
    public static final int umeng_fb_write_normal = 0x7f0200d1;
    public static final int umeng_fb_write_pressed = 0x7f0200d2;
    public static final int umeng_fb_write_selector = 0x7f0200d3;
    public static final int wb_list_cutline = 0x7f0200d4;
    public static final int wb_refresh_arrow_down = 0x7f0200d5;
    public static final int webview_bg = 0x7f0200d6;
    public static final int wheel_bg = 0x7f0200d7;
    public static final int wheel_val = 0x7f0200d8;
    public static final int whitepopover_diddlydo_2x = 0x7f0200d9;
    public static final int wood_search_clear_2x = 0x7f0200da;
    public static final int zhidao_hline = 0x7f0200db;
}
