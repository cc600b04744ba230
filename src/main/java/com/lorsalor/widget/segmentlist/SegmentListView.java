/*
 * ListView that draws a section header pinned over the top of the list. When the adapter is a
 * SectionAdapter, its header state and bind calls decide the header's look. Scroll and layout
 * callbacks pass the first visible position to updatePinnedHeader, which hides the header, pins it
 * at the top, or slides and fades it up as the next section arrives. The header is not a child:
 * the list measures and lays it out itself and draws it in dispatchDraw. setSelection posts a
 * message that ScrollHandler turns into a scrollToSection call.
 */
package com.lorsalor.widget.segmentlist;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with a pinned section header that is pushed up by the next section.
 */
public class SegmentListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Never added as a child, so the list has to measure, lay out and draw it by hand.
	 */
	private View pinnedHeader;// The header layout
	/**
	 * Null when the adapter is not a SectionAdapter, which makes updatePinnedHeader do nothing.
	 */
	private SectionAdapter sectionAdapter;
	private int headerWidth;// The header width
	private int headerHeight;// The header height
	/**
	 * Last known state, compared in onScrollStateChanged to find real state changes.
	 */
	private int scrollState;// Scroll status record (SCROLL_STATE_IDLE SCROLL_STATE_TOUCH_SCROLL,
							// SCROLL_STATE_FLING)
	private OnScrollListener scrollListener;

	// Animation
	private HeaderAlphaAnimation headerAnimation;
	
	// message queue
	private Handler scrollHandler = new ScrollHandler(this);

	public SegmentListView(Context context) {
		super(context);
		initView();
	}

	public SegmentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SegmentListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * Change the header and show the corresponding header when scrolling or
	 * position changes.
	 * 
	 * @param pos
	 *            first visible position, including list header views
	 */
	private void updatePinnedHeader(int pos) {
		if (pinnedHeader == null || sectionAdapter == null)
			return;
		// Adapter positions do not count list header views. While one of those is first, the
		// result is negative and getHeaderState reports no header.
		pos -= getHeaderViewsCount();
		switch (sectionAdapter.getHeaderState(pos)) {
		case SectionAdapter.HEADER_STATE_NO_HEADER:// No header required.
			pinnedHeader.setVisibility(View.GONE);
			break;

		case SectionAdapter.HEADER_STATE_SHOW_PINNED:// The header is to be
													// displayed.
			sectionAdapter.bindHeader(pinnedHeader, pos, 255);
			// Moves the header back to the top only if an earlier push-up shifted it.
			if (pinnedHeader.getTop() != 0) {
				pinnedHeader.layout(0, 0, headerWidth, headerHeight);
			}
			pinnedHeader.setVisibility(View.VISIBLE);
			break;

		case SectionAdapter.HEADER_STATE_PUSHED_UP:// The header is to be
													// pushed up out of view.
			View firstView = getChildAt(0);
			// With no child views yet there is no section edge to measure, so the header is left
			// as it was.
			if (firstView != null) {

				int sectionBottom = firstView.getBottom();
				int pinnedHeaderHeight = pinnedHeader.getHeight();

				int y;
				int alpha;
				int visibility;
				if (sectionBottom < pinnedHeaderHeight) {
					y = (sectionBottom - pinnedHeaderHeight);
					// Example: header height 50 and first child bottom 20 give y -30 and alpha
					// 255*20/50 = 102. The header slides up and fades as the section's last row
					// leaves.
					alpha = 255 * (pinnedHeaderHeight + y) / pinnedHeaderHeight;
					visibility = View.VISIBLE;
				} else {
					y = 0;
					alpha = 255;
					visibility = View.VISIBLE;
				}

				sectionAdapter.bindHeader(pinnedHeader, pos, alpha);

				if (pinnedHeader.getTop() != y) {
					pinnedHeader.layout(0, y, headerWidth, headerHeight + y);
				}
				pinnedHeader.setVisibility(visibility);

			}
			break;

		default:
			break;
		}
	}

	/**
	 * Go to the corresponding location ListView
	 * 
	 * @param section
	 *            list position to scroll to
	 */
	final void scrollToSection(int section) {
		this.setSelectionFromTop(section, 0);
		if (getAdapter() != null) {
			// After the item is put at the top, scrolling back by the header height leaves it
			// headerHeight below the top. This is skipped when the last item is already visible.
			// smoothScrollBy exists only from API level 8.
			if (section > getHeaderViewsCount() && pinnedHeader != null
					&& getLastVisiblePosition() < (getCount() - 1)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					smoothScrollBy(-headerHeight, 0);
				}
			}
		}
	}

	protected void initView() {
		headerAnimation = new HeaderAlphaAnimation(this);
		// Fill on both sides plus infinite repeat keep the fixed 0.9 alpha applied for as long as
		// the header is shown.
		headerAnimation.setFillEnabled(true);
		headerAnimation.setFillBefore(true);
		headerAnimation.setFillAfter(true);
		headerAnimation.setRepeatCount(Animation.INFINITE);
		headerAnimation.setAlpha(0.9f);
		// Must call super, because this class's own override only stores the outside listener.
		super.setOnScrollListener(this);
		scrollState = OnScrollListener.SCROLL_STATE_IDLE;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (getCount() != 0 && pinnedHeader != null && pinnedHeader.getVisibility() == View.VISIBLE) {
			// Drawn after the children so it covers them. drawChild also applies the header's
			// alpha animation.
			drawChild(canvas, pinnedHeader, getDrawingTime());
		}
	}
	
	public View getPinnedHeaderView() {
		return pinnedHeader;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (pinnedHeader != null) {
			// Reset to the top first, and updatePinnedHeader may then push it up for the current
			// position.
			pinnedHeader.layout(0, 0, headerWidth, headerHeight);
			updatePinnedHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (pinnedHeader != null) {
			measureChild(pinnedHeader, widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.EXACTLY));
			headerWidth = pinnedHeader.getMeasuredWidth();
			headerHeight = pinnedHeader.getMeasuredHeight();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		updatePinnedHeader(firstVisibleItem);
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any change of scroll state hides the soft keyboard.
		if (this.scrollState != scrollState) {// hide keyboard
			InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);

			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		this.scrollState = scrollState;
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (adapter instanceof SectionAdapter) {
			this.sectionAdapter = (SectionAdapter) adapter;
		} else {
			this.sectionAdapter = null;
		}
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void setPinnedHeaderView(View view) {
		pinnedHeader = view;
		// Disable vertical fading when the pinned header is present
		if (pinnedHeader != null) {
			// Starts hidden until updatePinnedHeader decides its state. Passing null removes the
			// header, and updatePinnedHeader then returns early.
			pinnedHeader.setVisibility(View.GONE);
			pinnedHeader.setAnimation(headerAnimation);
			pinnedHeader.measure(MeasureSpec.makeMeasureSpec(LayoutParams.MATCH_PARENT, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.EXACTLY));
			headerWidth = pinnedHeader.getMeasuredWidth();
			headerHeight = pinnedHeader.getMeasuredHeight();
			this.setFadingEdgeLength(0);
		}
		// Triggers onMeasure and onLayout, which size and place the new header.
		requestLayout();
	}
	
	@Override
	public void setSelection(int position) {
		// Does not call super. The position travels in arg1 and is applied later by
		// scrollToSection, which also offsets it by the header height.
		scrollHandler.sendMessage(scrollHandler.obtainMessage(0, position, position));
	}
}
