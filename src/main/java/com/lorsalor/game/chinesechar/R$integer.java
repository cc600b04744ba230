package com.lorsalor.game.chinesechar;

/**
 * Integer resources with type byte 0x08. Read the configured value through Resources.getInteger,
 * because the field itself is only an ID.
 */
public final class R$integer {
    public static final int dlg_scale_fade_time = 0x7f080002;
    public static final int fade_ani_time = 0x7f080001;
    public static final int seek_fade_ani_time = 0x7f080003;
    /**
     * Entry 0x0000 of the integer type.
     */
    public static final int slide_ani_time = 0x7f080000;
}
