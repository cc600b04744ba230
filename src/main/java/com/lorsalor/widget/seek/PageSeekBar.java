/*
 * Vertical seek bar that shows a page popup while dragged and lets drags start only on the thumb.
 * It registers itself as the superclass change listener, handles each callback, then forwards it
 * to any outside listener. onTouchEvent stores the latest touch point, which the callbacks pass on
 * to place the popup. A drag start builds a popup filled from the SeekListener, user progress
 * changes refresh it, and a drag stop dismisses it.
 */
package com.lorsalor.widget.seek;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tokaracamara.android.verticalslidevar.VerticalSeekBar;
import com.tokaracamara.android.verticalslidevar.OnSeekBarChangeListener;

public class PageSeekBar extends VerticalSeekBar implements OnSeekBarChangeListener {

	private PagePopup popup;
	private SeekListener pageAdapter;
	private OnSeekBarChangeListener listener;
	private PointF touchPoint;
	private Drawable thumbDrawable;
	/**
	 * Set on ACTION_DOWN and kept for the rest of the gesture. It is true by default, so every
	 * touch passes when no thumb has been set through setThumb.
	 */
	boolean inThumb = true;

	public PageSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSeekBar();
	}

	public PageSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSeekBar();
	}

	public PageSeekBar(Context context) {
		super(context);
		initSeekBar();
	}

	private void initSeekBar() {
		// Calls super so the bar keeps this class as its listener. The override below only stores
		// the outside listener, so passing null just stops forwarding.
		super.setOnSeekBarChangeListener(this);
		touchPoint = new PointF();
	}

	@Override
	public void onStartTrackingTouch(VerticalSeekBar seekBar) {
		if (pageAdapter != null) {
			int progress = this.getProgress();
			// Builds a new popup for each drag. Without an adapter no popup exists, and the later
			// callbacks skip it.
			popup = new PagePopup(seekBar.getContext());
			popup.setText(pageAdapter.getTitle(this, progress), pageAdapter.getPage(this, progress));
			popup.show(this, touchPoint);
			Rect rect = (thumbDrawable == null) ? null : thumbDrawable.getBounds();
			// update runs right after show so the window moves next to the bar at the touch
			// height.
			popup.update(this, touchPoint, rect);
		}
		if (listener != null) {
			listener.onStartTrackingTouch(seekBar);
		}
	}

	@Override
	public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
		// Only user-driven changes refresh the popup text and position, but every change is still
		// forwarded.
		if (fromUser) {
			if (pageAdapter != null && popup != null) {
				popup.setText(pageAdapter.getTitle(this, progress), pageAdapter.getPage(this, progress));
				Rect rect = (thumbDrawable == null) ? null : thumbDrawable.getBounds();
				popup.update(this, touchPoint, rect);
			}
		}
		if (listener != null) {
			listener.onProgressChanged(seekBar, progress, fromUser);
		}
	}

	@Override
	public void onStopTrackingTouch(VerticalSeekBar seekBar) {
		if (popup != null) {
			popup.dismiss();
			// Clearing the reference lets the next onStartTrackingTouch build a fresh popup.
			popup = null;
		}
		if (listener != null) {
			listener.onStopTrackingTouch(seekBar);
		}
	}

	/**
	 * 模拟thumb的敏感区域
	 * 
	 * inThumb：点击到Thumb
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;

		touchPoint.set(event.getX(), event.getY());

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (thumbDrawable == null) {
				inThumb = true;
			} else {
				// Compares the view-local touch point with the thumb's bounds.
				inThumb = thumbDrawable.getBounds().contains((int) event.getX(), (int) event.getY());
			}
			break;

		case MotionEvent.ACTION_MOVE:
			break;

		case MotionEvent.ACTION_UP:
			break;

		case MotionEvent.ACTION_CANCEL:
			break;
		}
		if (inThumb) {
			return super.onTouchEvent(event);
		} else {
			// touches outside the thumb are consumed without moving the bar
			return true;
		}
	}

	public void setAdapter(SeekListener adapter) {
		this.pageAdapter = adapter;
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void setThumb(Drawable thumb) {
		this.thumbDrawable = thumb;
		super.setThumb(thumb);
	}
}
