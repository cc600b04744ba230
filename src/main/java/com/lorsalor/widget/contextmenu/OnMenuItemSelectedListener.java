/*
 * Called with the chosen MenuItem after the context menu dialog has already been dismissed.
 */
package com.lorsalor.widget.contextmenu;

public interface OnMenuItemSelectedListener {
	
	public void onItemSelected(MenuItem item);
	
}
