/*
 * Stand-in for the seek listener of the vertical seek bar library (verticalslidevar), which no
 * package registry serves; the one-letter names are the ones its callers use.
 */
package com.tokaracamara.android.verticalslidevar;

/**
 * Told when a touch on a d starts (a(d)), of every progress change (a(d, progress, fromUser)) and
 * when the touch ends (b(d)).
 */
public interface e {
    void a(d seekBar);

    void a(d seekBar, int progress, boolean fromUser);

    void b(d seekBar);
}
