/*
 * Draws a vertical progress bar as a column of dots, using the shared progress and max from the
 * superclass. onDraw checks max, shifts the canvas down by the top padding, then uses the drawable
 * painter when both dot drawables are loaded and the circle painter otherwise. Each painter draws
 * a head dot at the top, evenly spaced middle dots, and a tail dot at the bottom. A middle dot is
 * filled when its y is at or above the progress position. The head is filled once progress is
 * nonzero, and the tail only when progress reaches max.
 */
package com.lorsalor.widget.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tokaracamara.android.verticalslidevar.VerticalProgressBar;

import com.lorsalor.game.chinesechar.R;

public class DotlineBar extends VerticalProgressBar {

	/**
	 * Used as the painted circle radius and also as that dot's box width when centering it across
	 * the view.
	 */
	private int dotRadius;
	/**
	 * Dot spacing in pixels: the padded height divided by it gives the number of dot slots.
	 */
	private float dotSize;
	private Drawable dotScrubber;
	private Drawable dotBackground;
	private int progressColor;
	private int remainderColor;
	private Paint paint;

	public DotlineBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public DotlineBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DotlineBar(Context context) {
		super(context);
		init();
	}

	private void init() {
		this.dotSize = 20;
		this.dotRadius = 3;
		this.remainderColor = Color.RED;
		this.progressColor = Color.BLACK;
		// Both drawables are loaded here, and onDraw uses the drawable painter only while both are
		// non-null.
		dotBackground = getContext().getResources().getDrawable(R.drawable.scrubber_dot_2x_bg);
		dotScrubber = getContext().getResources().getDrawable(R.drawable.scrubber_dot_2x);
		paint = new Paint();
		paint.setStyle(Style.FILL_AND_STROKE);
	}
	
	private void drawDrawableDots(Canvas canvas, int cx, int cy) {
		int xDots = (int) (cx / dotSize);
		int yDots = (int) (cy / dotSize);
		float dotSpaceX = cx * 1.0f / yDots;
		// Example: cy 200 gives yDots 10 and dotSpaceY 20, so the loop places dots at y 20 to 180.
		// With progress 50 of max 100, dotProgressY is 100, so the five dots from 20 to 100 use
		// the scrubber. If cy is below dotSize, yDots is 0 and the loop draws nothing.
		float dotSpaceY = cy * 1.0f / yDots;
		int dotWidth = dotScrubber.getIntrinsicWidth();
		int dotHeight = dotScrubber.getIntrinsicHeight();
		int halfDotHeight = dotHeight / 2;
		int progress = super.getProgress();
		int max = super.getMax();
		
		int paddingTop = (this.getHeight() - dotHeight) / 2;
		// Centers the dot drawable horizontally across the full view width, not the padded width.
		int paddingLeft = (this.getWidth() - dotWidth) / 2;
		// Maps progress onto the padded height. onDraw has already rejected a max of zero or less,
		// so this division is defined.
		float dotProgressY = (super.getProgress() * cy * 1.0f) / super.getMax();
		Drawable dotHead = null;
		Drawable dotTail = null;

		// The head is drawn apart from the loop, so at progress 0 the bar shows no filled dot at
		// all.
		if (progress != 0) {
			dotHead = dotScrubber;
		} else {
			dotHead = dotBackground;
		}
		dotHead.setBounds(paddingLeft, 0, paddingLeft + dotWidth, 0 + dotHeight);
		dotHead.draw(canvas);

		for (int iy = 1; iy < yDots; iy++) {
			int coordY = (int) (iy * dotSpaceY);
			Drawable dot = null;
			if (coordY <= dotProgressY) {
				dot = dotScrubber;
			} else {
				dot = dotBackground;
			}
			dot.setBounds(paddingLeft, coordY - halfDotHeight, paddingLeft + dotWidth, coordY - halfDotHeight + dotHeight);
			dot.draw(canvas);
		}

		// The tail is filled only when progress has reached or passed max.
		if (progress >= max) {
			dotTail = dotScrubber;
		} else {
			dotTail = dotBackground;
		}

		// The tail is bottom-aligned at cy, so it ends flush with the end of the padded track.
		dotTail.setBounds(paddingLeft, cy - dotHeight, paddingLeft + dotWidth, cy);
		dotTail.draw(canvas);

	}

	private void drawPaintDots(Canvas canvas, int cx, int cy) {
		int color = progressColor;

		int xDots = (int) (cx / dotSize);
		int yDots = (int) (cy / dotSize);
		float dotSpaceX = cx * 1.0f / yDots;
		float dotSpaceY = cy * 1.0f / yDots;
		int dotWidth = dotRadius;
		int dotHeight = dotRadius;
		int halfDotHeight = dotHeight / 2;

		int progress = super.getProgress();
		int max = super.getMax();

		float paddingTop = (this.getHeight() - dotHeight) / 2;
		float paddingLeft = (this.getWidth() - dotWidth) / 2;
		float dotProgressY = (super.getProgress() * cy * 1.0f) / super.getMax();

		if (progress == 0) {
			color = remainderColor;
		} else {
			color = progressColor;
		}

		paint.setColor(color);
		// The head sits at the top, like the drawable head.
		canvas.drawCircle(paddingLeft, dotRadius, dotRadius, paint);

		for (int iy = 1; iy < yDots; iy++) {
			float coordY = iy * dotSpaceY;
			color = remainderColor;
			if (coordY <= dotProgressY) {
				color = progressColor;
			}
			paint.setColor(color);
			canvas.drawCircle(paddingLeft, coordY, dotRadius, paint);
		}

		color = remainderColor;
		if (progress >= max) {
			color = progressColor;
		}
		paint.setColor(color);
		// The tail ends at cy, like the drawable tail.
		canvas.drawCircle(paddingLeft, cy - dotRadius, dotRadius, paint);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Rejecting a max of zero or less protects the divisions by max in both dot painters.
		if (getMax() <= 0) {
			throw new IllegalArgumentException("max value should not less than or equal 0");
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int bottom = getHeight();
		int right = getWidth();
		int cy = getHeight() - getPaddingTop() - getPaddingBottom();

		canvas.save();
		canvas.translate(getPaddingLeft(), 0);
		canvas.restore();

		canvas.save();
		// Only the top padding becomes a shift here. The painters receive the full view width and
		// the padded height.
		canvas.translate(0, getPaddingTop());
		if (dotBackground != null && dotScrubber != null) {
			drawDrawableDots(canvas, right, cy);
		} else {
			drawPaintDots(canvas, right, cy);
		}
		canvas.restore();

	}
}
