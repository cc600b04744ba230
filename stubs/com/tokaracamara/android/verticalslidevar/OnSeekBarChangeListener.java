/*
 * Stand-in for the seek listener of the vertical seek bar library (verticalslidevar), which no
 * package registry serves.
 */
package com.tokaracamara.android.verticalslidevar;

/**
 * Told when a touch on a VerticalSeekBar starts, of every progress change and when the touch
 * ends.
 */
public interface OnSeekBarChangeListener {
    void onStartTrackingTouch(VerticalSeekBar seekBar);

    void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

    void onStopTrackingTouch(VerticalSeekBar seekBar);
}
