/*
 * Stand-in for the array adapter of the Android wheel widget library (kankan.wheel), which no
 * package registry serves; written for this project from what its callers use.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * The items of an array, shown by their toString.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
