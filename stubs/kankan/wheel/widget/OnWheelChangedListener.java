/*
 * Stand-in for the listener of the Android wheel widget library (kankan.wheel), which no package
 * registry serves; written for this project from what its callers use.
 */
package kankan.wheel.widget;

/**
 * Told of every change of a wheel's current item.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
