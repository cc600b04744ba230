/*
 * Receives the picker's value: confirmed is false on each wheel change and true when the complete
 * button is pressed.
 */
package com.lorsalor.widget.numeric;

public interface OnNumericChangedListener {
	
	void onValueChanged(NumericPicker wheel, int newValue, boolean confirmed);

}
