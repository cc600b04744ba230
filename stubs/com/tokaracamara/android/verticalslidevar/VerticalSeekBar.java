/*
 * Stand-in for the vertical seek bar of the vertical seek bar library (verticalslidevar), which no
 * package registry serves.
 */
package com.tokaracamara.android.verticalslidevar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorsalor.game.chinesechar.R;

/**
 * A vertical seek bar: a thumb (android:thumb) drawn at the progress, with max at the top. A touch
 * moves the progress to the touched height and is reported to its OnSeekBarChangeListener.
 */
public class VerticalSeekBar extends VerticalProgressBar {
    private Drawable thumb;
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBar, defStyle, 0);
        Drawable drawable = a.getDrawable(R.styleable.SeekBar_android_thumb);
        a.recycle();
        if (drawable != null) {
            setThumb(drawable);
        }
    }

    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
        layoutThumb();
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    void onProgressRefresh(int progress, boolean fromUser) {
        layoutThumb();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    private void trackTouch(MotionEvent event) {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        if (available <= 0) {
            return;
        }
        float y = Math.max(0, Math.min(available, event.getY() - getPaddingTop()));
        setProgress(Math.round((1f - y / available) * getMax()), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            setPressed(true);
            if (listener != null) {
                listener.onStartTrackingTouch(this);
            }
            trackTouch(event);
            break;
        case MotionEvent.ACTION_MOVE:
            trackTouch(event);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            trackTouch(event);
            setPressed(false);
            if (listener != null) {
                listener.onStopTrackingTouch(this);
            }
            break;
        }
        return true;
    }

    /**
     * Places the thumb centred on the top of the filled part, so its bounds can be hit-tested.
     */
    private void layoutThumb() {
        if (thumb != null) {
            int w = thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : getWidth();
            int h = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : w;
            int left = (getWidth() - w) / 2;
            int top = progressTop() - h / 2;
            thumb.setBounds(left, top, left + w, top + h);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutThumb();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (thumb != null) {
            layoutThumb();
            thumb.setState(getDrawableState());
            thumb.draw(canvas);
        }
    }
}
