/*
 * Holds one footer row's view, an attached data object and whether that row is selectable.
 */
package com.lorsalor.idiom.list;

import android.view.View;

public class FooterEntry {

	public View view;
	public Object data;
	public boolean selectable;

	public FooterEntry(View view, Object data, boolean selectable) {
		this.view = view;
		this.data = data;
		this.selectable = selectable;
	}
}
