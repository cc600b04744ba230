/*
 * Edit text whose right-hand compound drawable works as a clear button. The constructor takes the
 * layout's left and right drawables and hides the right one. onPreDraw shows it only while there
 * is text, and a touch released over the right padding area empties the field.
 */
package com.lorsalor.play.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearableEditText extends EditText {

    /**
     * Starts true to match the constructor, which leaves the clear icon hidden, so the first
     * non-empty check shows it.
     */
    private boolean wasEmpty = true;

    private Drawable start_icon;
    private Drawable clear_icon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        start_icon = this.getCompoundDrawables()[0];
        clear_icon = this.getCompoundDrawables()[2];

        if (clear_icon != null) {
            setCompoundDrawables(start_icon, null, null, null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (clear_icon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int paddingRight = this.getCompoundPaddingRight();
            // The right compound padding includes the icon's width, so an x past width minus that
            // padding lands on the icon area.
            if (event.getX() > getWidth() - paddingRight) {
                setText(null);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onPreDraw() {
        boolean empty = TextUtils.isEmpty(this.getText());
        if (wasEmpty != empty) {
            wasEmpty = empty;
            if (wasEmpty) {
                setCompoundDrawables(start_icon, null, null, null);
            } else {
                setCompoundDrawables(start_icon, null, clear_icon, null);
            }
        }

        return super.onPreDraw();
    }
}
