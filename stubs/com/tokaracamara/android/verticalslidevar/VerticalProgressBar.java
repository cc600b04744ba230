/*
 * Stand-in for the vertical progress bar of the vertical seek bar library (verticalslidevar),
 * which no package registry serves; written for this project from what its callers use.
 */
package com.tokaracamara.android.verticalslidevar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lorsalor.game.chinesechar.R;

/**
 * A progress bar that fills from the bottom up: 0 is empty, max is full. It reads android:max,
 * android:progress and android:progressDrawable, and draws that drawable, when there is one,
 * inside the padding.
 */
public class VerticalProgressBar extends View {
    private int max = 100;
    private int progress;
    private Drawable progressDrawable;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar, defStyle, 0);
        max = a.getInt(R.styleable.ProgressBar_android_max, max);
        progress = a.getInt(R.styleable.ProgressBar_android_progress, 0);
        progressDrawable = a.getDrawable(R.styleable.ProgressBar_android_progressDrawable);
        a.recycle();
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        setProgress(progress, false);
    }

    /**
     * Clamps to 0..max; a real change calls onProgressRefresh.
     */
    synchronized void setProgress(int progress, boolean fromUser) {
        progress = Math.max(0, Math.min(max, progress));
        if (progress != this.progress) {
            this.progress = progress;
            onProgressRefresh(progress, fromUser);
            invalidate();
        }
    }

    void onProgressRefresh(int progress, boolean fromUser) {
    }

    /**
     * The top of the filled part, in view coordinates.
     */
    int progressTop() {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = max > 0 ? (float) progress / max : 0f;
        return getPaddingTop() + (int) ((1f - scale) * available);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (progressDrawable != null) {
            progressDrawable.setBounds(getPaddingLeft(), progressTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            progressDrawable.draw(canvas);
        }
    }
}
