package com.lorsalor.game.chinesechar;

/**
 * Each int[] lists framework attribute IDs (0x0101xxxx, the android package) in ascending order,
 * for Context.obtainStyledAttributes. Each companion constant is an index into its array, not an
 * attribute ID.
 */
public final class R$styleable {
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
