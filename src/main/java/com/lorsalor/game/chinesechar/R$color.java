package com.lorsalor.game.chinesechar;

/**
 * Resource IDs for color values and color selectors, all with type byte 0x06. Each field is a
 * resource ID, not an ARGB color, so it must be resolved through Resources.getColor or
 * getColorStateList before it can be drawn.
 */
public final class R$color {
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
