/*
 * Stand-in for the numeric adapter of the Android wheel widget library (kankan.wheel), which no
 * package registry serves; written for this project from what its callers use.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * The whole numbers from min to max, one item each.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final int min;
    private final int max;

    public NumericWheelAdapter(Context context, int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Any index gives text here; the library returns null outside range.
        return String.valueOf(getValue(index));
    }

    /** The number shown at an index. */
    public int getValue(int index) {
        return min + index;
    }

    /** The index of a number, which lies outside 0..count-1 when the number is out of range. */
    public int getIndex(int value) {
        return value - min;
    }
}
