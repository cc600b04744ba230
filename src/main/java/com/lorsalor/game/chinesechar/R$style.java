package com.lorsalor.game.chinesechar;

/**
 * Style resource IDs with type byte 0x0a, used as theme or dialog style arguments such as new
 * Dialog(context, R$style.x).
 */
public final class R$style {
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
