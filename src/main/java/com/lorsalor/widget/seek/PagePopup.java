/*
 * Shows a small popup with a title and a page text beside a vertical bar while the user drags. The
 * constructor inflates the layout once and keeps its two text views for setText. show dismisses
 * any open window, wraps the same content in a new PopupWindow, measures it and records its size.
 * update then moves the window using that size, so show must run first; without an open window,
 * update does nothing.
 */
package com.lorsalor.widget.seek;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

public class PagePopup {

	private View contentView;
	private int popupWidth;
	private int popupHeight;
	private PopupWindow popupWindow;
	private TextView titleView;
	private TextView pageView;

	public PagePopup(Context context) {
		View view = View.inflate(context, R.layout.seek_layout, null);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		pageView = (TextView) view.findViewById(R.id.tv_page);
		contentView = view;
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	public void show(View anchor, PointF point) {
		Context context = anchor.getContext();
		dismiss();
		// The one inflated view is reused for every window, so texts set before show are kept.
		View v = contentView;
		popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setContentView(v);
		// 设置动画效果
		popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		int xoffset = context.getResources().getDisplayMetrics().widthPixels - location[0];
		// Unspecified specs yield the content's natural size. update needs this stored size to
		// center and offset the window.
		v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		popupWidth = v.getMeasuredWidth();
		popupHeight = v.getMeasuredHeight();
		popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, xoffset, (int) point.y);

	}

	public void update(View anchor, PointF point, Rect bounds) {
		if (popupWindow != null) {
			Context context = anchor.getContext();
			int[] location = new int[2];
			anchor.getLocationInWindow(location);
			int xoffset = context.getResources().getDisplayMetrics().widthPixels - location[0];
			int h = anchor.getHeight() - anchor.getPaddingTop() - anchor.getPaddingBottom();
			// Clamps the touch y into the padded height. Example: h 400, py 100, popupHeight 60
			// gives yoffset 100-400-30 = -330. A thumb 40 high then lifts it by 100*20/400 = 5,
			// giving -335, measured from the anchor's lower-left corner. Passing -1 for width and
			// height keeps the window's current size.
			float py = (point.y < 0) ? 0 : point.y;
			if (py > h)
				py = h;
			xoffset = -popupWidth - xoffset;
			int yoffset = (int) (py - h - popupHeight / 2);
			int bh = 0;
			if (bounds != null) {
				bh = bounds.height();
			}
			if (bounds != null && h != 0) {
				yoffset = (int) (yoffset - py * (bh / 2) / h);
			}
			popupWindow.update(anchor, xoffset, yoffset, -1, -1);
		}
	}

	public void setText(String title, String page) {
		if (titleView != null) {
			titleView.setText(title);
		}
		if (pageView != null) {
			pageView.setText(page);
		}
	}

}
