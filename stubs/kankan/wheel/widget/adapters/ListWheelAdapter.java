/*
 * Stand-in for a list adapter of the Android wheel widget library (kankan.wheel), which no package
 * registry serves; written for this project from what its callers use.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

import java.util.List;

/**
 * The items of a list, shown by their toString.
 */
public class ListWheelAdapter implements WheelViewAdapter {
    private final List items;

    public ListWheelAdapter(Context context, List items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
