package com.lorsalor.game.chinesechar;

public final class R {
    /**
     * Resource IDs for animation files. Each value follows the Android packed layout 0xPPTTEEEE:
     * package byte 0x7f for the app itself, type byte 0x04 for this group, then a 16-bit entry index.
     * Here the entries run 0x0000 to 0x000e.
     */
    public static final class anim {
        /**
         * Pass these to AnimationUtils.loadAnimation or use them as window animations. The numbers are
         * only valid for this build of the resource table, so never store them or compare them across
         * builds.
         */
        public static final int fade_in = 0x7f040000;
        public static final int fade_out = 0x7f040001;
        public static final int popupchoice_in = 0x7f040002;
        public static final int popupchoice_out = 0x7f040003;
        public static final int popupmenu_push_down_out = 0x7f040004;
        public static final int popupmenu_push_up_in = 0x7f040005;
        public static final int push_down_out = 0x7f040006;
        public static final int push_up_in = 0x7f040007;
        public static final int push_up_out = 0x7f040008;
        public static final int seek_fade_out = 0x7f040009;
        public static final int slide_left_in = 0x7f04000a;
        public static final int slide_left_out = 0x7f04000b;
        public static final int slide_right_in = 0x7f04000c;
        public static final int slide_right_out = 0x7f04000d;
        public static final int stand_steel = 0x7f04000e;
    }

    /**
     * Resource IDs for array resources, all with type byte 0x05. The entry indices do not follow the
     * alphabetical order of the names, so code must always refer to a field by name and never by a
     * numeric neighbour.
     */
    public static final class array {
        /**
         * Entry 0x000a, the highest index in this group, although the name sorts first.
         */
        public static final int UMageList = 0x7f05000a;
        public static final int UMgenderList = 0x7f05000b;
        public static final int category_choice = 0x7f050005;
        public static final int favorite_category = 0x7f050004;
        /**
         * Entry 0x0000 is the first array assigned in this type.
         */
        public static final int menu_choice = 0x7f050000;
        public static final int menu_choice_2 = 0x7f050001;
        public static final int op_external_executor = 0x7f050007;
        public static final int popup_menu = 0x7f050008;
        public static final int popup_menu_2 = 0x7f050009;
        public static final int query_choice = 0x7f050003;
        public static final int search_choice = 0x7f050002;
        public static final int top_bar_choice = 0x7f050006;
    }

    /**
     * This class declares no fields, so the app defines no custom attributes of its own. Any attribute
     * indices come from the android namespace, as listed in R$styleable.
     */
    public static final class attr {
    }

    /**
     * Resource IDs for color values and color selectors, all with type byte 0x06. Each field is a
     * resource ID, not an ARGB color, so it must be resolved through Resources.getColor or
     * getColorStateList before it can be drawn.
     */
    public static final class color {
        public static final int black = 0x7f060000;
        public static final int black_75_transparent = 0x7f060004;
        public static final int file_list_first_line_name_color = 0x7f060009;
        public static final int file_list_first_line_num_color = 0x7f06000a;
        public static final int file_list_second_line_color = 0x7f06000b;
        public static final int lightgrey = 0x7f060002;
        public static final int mm_btn_text = 0x7f06000f;
        public static final int mm_hyper_text = 0x7f060010;
        public static final int mm_pref_title = 0x7f060011;
        public static final int navpage = 0x7f060005;
        /**
         * Because of its name this entry is probably a state-list selector rather than a plain color.
         * A getColor call would then return only the default state, so getColorStateList is needed to
         * keep the pressed and selected colours.
         */
        public static final int pagefooter_selector = 0x7f060012;
        public static final int pm_stop_text_color = 0x7f060013;
        public static final int popupmenu_black = 0x7f06000d;
        public static final int popupmenu_transparent = 0x7f06000e;
        public static final int popupmenu_white = 0x7f06000c;
        public static final int pref_summary = 0x7f060014;
        public static final int pref_title = 0x7f060015;
        public static final int read_black_color = 0x7f060016;
        /**
         * As with pagefooter_selector, use getColorStateList here so that all the button states are
         * kept.
         */
        public static final int search_btn_selector = 0x7f060017;
        public static final int textcolor_storageinfo_high = 0x7f060008;
        public static final int textcolor_storageinfo_low = 0x7f060006;
        public static final int textcolor_storageinfo_middle = 0x7f060007;
        public static final int title_btn_text = 0x7f060018;
        public static final int transparent = 0x7f060003;
        public static final int white = 0x7f060001;
    }

    /**
     * Resource IDs for dimension values, all with type byte 0x07. Resolve them through
     * Resources.getDimension or getDimensionPixelSize; the raw int is an ID, not a size in pixels.
     */
    public static final class dimen {
        /**
         * Entry 0x0001. LargeTextSize holds entry 0x0000, so the index order of these size names
         * differs from their alphabetical order.
         */
        public static final int BasicTextSize = 0x7f070001;
        public static final int ChattingContentMinHeight = 0x7f070006;
        public static final int LargeTextSize = 0x7f070000;
        public static final int LargestTextSize = 0x7f070005;
        public static final int RandomTextSize = 0x7f070007;
        public static final int SmallTextSize = 0x7f070003;
        public static final int SmallerTextSize = 0x7f070004;
        public static final int TitleTextSize = 0x7f070002;
        public static final int b_size = 0x7f07000a;
        public static final int default_file_list_item_height = 0x7f070013;
        public static final int default_small_textsize = 0x7f07000e;
        public static final int dialog_msg_size = 0x7f070010;
        public static final int dialog_width = 0x7f07000f;
        public static final int icon_height = 0x7f070009;
        public static final int icon_width = 0x7f070008;
        public static final int m_size = 0x7f07000b;
        public static final int popupmenu_LargeTextSize = 0x7f070011;
        public static final int popupmenu_TitleTextSize = 0x7f070012;
        public static final int s_size = 0x7f07000c;
        public static final int ss_size = 0x7f07000d;
    }

    /**
     * Resource IDs for drawables, all with type byte 0x02. Entries 0x0000 to 0x00db are mostly in
     * alphabetical order of the names. Entries 0x00dc to 0x00de are the exception and are listed
     * inline below.
     */
    public static final class drawable {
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

    /**
     * View IDs, all with type byte 0x0b, used with findViewById and in layout XML. One ID can appear
     * in many layouts, so findViewById returns null whenever the inflated layout does not contain that
     * ID.
     */
    public static final class id {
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

    /**
     * Integer resources with type byte 0x08. Read the configured value through Resources.getInteger,
     * because the field itself is only an ID.
     */
    public static final class integer {
        public static final int dlg_scale_fade_time = 0x7f080002;
        public static final int fade_ani_time = 0x7f080001;
        public static final int seek_fade_ani_time = 0x7f080003;
        /**
         * Entry 0x0000 of the integer type.
         */
        public static final int slide_ani_time = 0x7f080000;
    }

    /**
     * Layout resource IDs with type byte 0x03, for use with setContentView or LayoutInflater.inflate.
     * They run in alphabetical order from 0x0000 to 0x0047.
     */
    public static final class layout {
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

    /**
     * String resource IDs with type byte 0x09. Resolve them through getString. Names ending in _format
     * take arguments for String.format or getString(id, args), and the number of arguments must match
     * the placeholders in the text.
     */
    public static final class string {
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

    /**
     * Style resource IDs with type byte 0x0a, used as theme or dialog style arguments such as new
     * Dialog(context, R$style.x).
     */
    public static final class style {
        /**
         * Entry 0x0000, usually the theme the application uses.
         */
        public static final int AppTheme = 0x7f0a0000;
        public static final int BookBottomButton = 0x7f0a001b;
        public static final int BookSearchListCatalog = 0x7f0a001d;
        public static final int BriefText = 0x7f0a0009;
        public static final int DetailText = 0x7f0a0012;
        public static final int FontPreferenceLarge = 0x7f0a000b;
        public static final int FontPreferenceSmall = 0x7f0a000d;
        public static final int FriendListItem = 0x7f0a0008;
        public static final int HyperText = 0x7f0a0004;
        public static final int MMBriefText = 0x7f0a0001;
        public static final int MMButton = 0x7f0a0003;
        public static final int MMLabelSplit = 0x7f0a0002;
        public static final int MMListCatalog = 0x7f0a0007;
        public static final int NavPage = 0x7f0a000e;
        /**
         * PopupChoiceDialogAnimation and PopupMenuDialogAnimation are likely window animation styles,
         * referring to the popupchoice_* and popupmenu_* entries in R$anim.
         */
        public static final int PopupChoiceDialogAnimation = 0x7f0a0018;
        public static final int PopupMenuDialogAnimation = 0x7f0a001a;
        public static final int PreferenceTextLarge = 0x7f0a000a;
        public static final int PreferenceTextSmall = 0x7f0a000c;
        public static final int RecommendListCatalog = 0x7f0a0005;
        public static final int Shadow = 0x7f0a000f;
        public static final int TitleButton = 0x7f0a0006;
        public static final int app_item_app_title_style = 0x7f0a0010;
        public static final int app_item_description = 0x7f0a0011;
        public static final int confirm_dialog = 0x7f0a0013;
        public static final int contextmenu_dialog = 0x7f0a0016;
        public static final int edit_dialog = 0x7f0a0014;
        public static final int mypopwindow_anim_style = 0x7f0a001c;
        public static final int popupchoice_dialog = 0x7f0a0017;
        public static final int popupmenu_dialog = 0x7f0a0019;
        public static final int progress_dialog = 0x7f0a0015;
    }

    /**
     * Each int[] lists framework attribute IDs (0x0101xxxx, the android package) in ascending order,
     * for Context.obtainStyledAttributes. Each companion constant is an index into its array, not an
     * attribute ID.
     */
    public static final class styleable {
        /**
         * The eight attributes are held in ascending ID order. The index constants below match that
         * order, not their names; for example, maxWidth is index 0 because it is the smallest ID.
         */
        public static final int[] ProgressBar = {0x0101011f, 0x01010120, 0x01010136, 0x01010137, 0x01010138, 0x0101013c, 0x0101013f, 0x01010140};
        /**
         * Index 2 is the third array element, 0x01010136. Use it as
         * TypedArray.getInt(ProgressBar_android_max, default).
         */
        public static final int ProgressBar_android_max = 2;
        public static final int ProgressBar_android_maxHeight = 1;
        public static final int ProgressBar_android_maxWidth = 0;
        public static final int ProgressBar_android_minHeight = 7;
        public static final int ProgressBar_android_minWidth = 6;
        public static final int ProgressBar_android_progress = 3;
        public static final int ProgressBar_android_progressDrawable = 5;
        public static final int ProgressBar_android_secondaryProgress = 4;
        /**
         * The two SeekBar attributes have indices 0 and 1. They index this array only, never the
         * ProgressBar array.
         */
        public static final int[] SeekBar = {0x01010142, 0x01010143};
        public static final int SeekBar_android_thumb = 0;
        public static final int SeekBar_android_thumbOffset = 1;
        /**
         * A one-element array, so the only valid index is 0.
         */
        public static final int[] Theme = {0x01010033};
        public static final int Theme_android_disabledAlpha = 0;
    }
}
