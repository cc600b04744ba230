/*
 * TextView that passes all three constructors straight to TextView and changes only one thing: it
 * reports itself as focused at all times through the override below.
 */
package com.lorsalor.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollForeverTextView extends TextView {
	
	public ScrollForeverTextView(Context context) {
		super(context);
	}

	public ScrollForeverTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollForeverTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// always report focus so a marquee keeps scrolling
	@Override
	public boolean isFocused() {
		return true;
	}
	
}
