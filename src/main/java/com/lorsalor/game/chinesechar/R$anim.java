package com.lorsalor.game.chinesechar;

/**
 * Resource IDs for animation files. Each value follows the Android packed layout 0xPPTTEEEE:
 * package byte 0x7f for the app itself, type byte 0x04 for this group, then a 16-bit entry index.
 * Here the entries run 0x0000 to 0x000e.
 */
public final class R$anim {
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
