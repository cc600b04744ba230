package com.lorsalor.game.chinesechar;

/**
 * Resource IDs for dimension values, all with type byte 0x07. Resolve them through
 * Resources.getDimension or getDimensionPixelSize; the raw int is an ID, not a size in pixels.
 */
public final class R$dimen {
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
