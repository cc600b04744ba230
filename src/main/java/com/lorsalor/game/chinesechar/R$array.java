package com.lorsalor.game.chinesechar;

/**
 * Resource IDs for array resources, all with type byte 0x05. The entry indices do not follow the
 * alphabetical order of the names, so code must always refer to a field by name and never by a
 * numeric neighbour.
 */
public final class R$array {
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
