/*
 * Callback that hands the selected ItemHolder to the implementer.
 */
package com.lorsalor.book.layer;

public interface SelectionCallback {
	
	void onSelected(ItemHolder item);
	
}
