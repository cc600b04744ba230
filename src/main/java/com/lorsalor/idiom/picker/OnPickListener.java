/*
 * Callback that receives the text a picker dialog's user confirmed.
 */
package com.lorsalor.idiom.picker;

public interface OnPickListener {
	void onPick(String text);
}
