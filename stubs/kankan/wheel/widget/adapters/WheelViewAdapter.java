/*
 * Stand-in for the adapter type of the Android wheel widget library (kankan.wheel), which no
 * package registry serves; written for this project from what its callers use.
 */
package kankan.wheel.widget.adapters;

/**
 * The items a WheelView shows.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * The library's interface has no getItemText; it gives Views through getItem.
     */
    CharSequence getItemText(int index);
}
