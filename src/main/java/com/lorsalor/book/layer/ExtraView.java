/*
 * Value holder pairing a view added to ExtraViewAdapter with a tag and a selectable flag.
 */
package com.lorsalor.book.layer;

import android.view.View;

public class ExtraView {
	public View view;

	public Object tag;

	public boolean selectable;

	public ExtraView(final View view, final Object tag, final boolean selectable) {
		this.view = view;
		this.tag = tag;
		this.selectable = selectable;
	}

}
