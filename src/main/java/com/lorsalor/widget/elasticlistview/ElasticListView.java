package com.lorsalor.widget.elasticlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * Vertical layout of optional header, list and optional footer. Pulling past a list edge scrolls
 * this view itself: negative scroll reveals the header, positive the footer. Mode 1 is a top pull,
 * 2 a bottom pull.
 */
public class ElasticListView extends LinearLayout
{

	private final String currentModeKey = "ptr_current_mode";
	private final String scrollingKey = "ptr_scrolling";
	private final String showRefreshingViewKey = "ptr_show_refreshing_view";
	private final String superStateKey = "ptr_super";
	private int activePointerId = -1;
	private boolean pulling;
	private View footer;
	private int footerHeight;
	private int currentMode;
	private int headerHeight;
	private ListView listView;
	private OnRefreshListener refreshListener;
	private float lastY;
	private float lastX;
	private int touchSlop;
	private int state;
	private int pinnedWidth;
	private int pinnedHeight;
	private boolean showViewWhileRefreshing;
	private boolean scrollingWhileRefreshing;
	private Scroller scroller;
	private ElasticHeader headerListener;
	private View header;
	private AlphaAnimation fadeAnimation;
	private View pinnedHeaderView;
	private EdgeDetector edgeChecker;

	public ElasticListView(Context context)
	{
		this(context, null);
	}

	public ElasticListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs);

	}

	private void initView(Context context, AttributeSet attrs)
	{

		setOrientation(LinearLayout.VERTICAL);
		setVerticalScrollBarEnabled(true);

		state = 0; // initial state is idle

		currentMode = 1;
		showViewWhileRefreshing = false;
		scrollingWhileRefreshing = false;
		// Vertical moves no longer than this are not treated as a pull.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		// Pinned Header
		fadeAnimation = new AlphaAnimation(0.9f, 0.9f);
		// Constant 0.9 alpha, repeated forever and held before and after, so the pinned header
		// always draws slightly translucent.
		fadeAnimation.setFillEnabled(true);
		fadeAnimation.setFillBefore(true);
		fadeAnimation.setFillAfter(true);
		fadeAnimation.setRepeatCount(Animation.INFINITE);
	}

	private void handlePointerUp(MotionEvent ev)
	{
		// Extracts the index of the pointer that went up from the packed action value.
		final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		final int pointerId = ev.getPointerId(pointerIndex);
		if (pointerId == activePointerId)
		{
			// This was our active pointer going up. Choose a new
			// active pointer and adjust accordingly.
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			// With two pointers down, the other one becomes active: index 1 if index 0 lifted,
			// else 0.
			lastX = ev.getX(newPointerIndex);
			activePointerId = ev.getPointerId(newPointerIndex);
		}
	}

	/**
	 * Measures a view before layout so its height is known. Width comes from the layout params
	 * with no parent size; height is exact for a positive height, else unspecified, which gives
	 * the natural height.
	 */
	private void measureView(View view)
	{
		ViewGroup.LayoutParams p = view.getLayoutParams();

		if (p == null)
		{
			// A view without params defaults to full width and wrap height.
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0)
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		}
		else
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Scrolls by the finger movement since lastY and updates the threshold state. Movement away
	 * from the edge is divided by 1.7; 17 px down on a top pull scrolls 10 px. Clamping at 0 keeps
	 * a top pull at or below 0 and a bottom pull at or above 0. Returns true when the state flips
	 * or the scroll changed.
	 */
	private boolean onPullMove(float y)
	{

		int newScrollValue;

		final int oldScrollY = getScrollY();

		switch (currentMode)
		{
		case 2:
			float bottomDiff = y - lastY;

			// Dampen the pull distance away from the edge.
			float bottomY = bottomDiff < 0 ? bottomDiff / 1.7f : bottomDiff;
			float scroll = oldScrollY - bottomY;
			newScrollValue = Math.round(Math.max(scroll, 0));

			break;
		default:

			float topDiff = y - lastY;

			// Dampen the pull distance away from the edge.
			float topY = topDiff > 0 ? topDiff / 1.7f : topDiff;

			newScrollValue = Math.round(Math.min(oldScrollY - topY, 0));

			break;
		}

		setHeaderScroll(newScrollValue);

		if (newScrollValue != 0)
		{
			// The threshold is the header height in both modes. Crossing it flips state between 0
			// and 1; only a top pull notifies the header.
			if (state == 0 && headerHeight < Math.abs(newScrollValue))
			{
				state = 1;

				switch (currentMode)
				{
				case 1:
					if (headerListener != null)
						headerListener.onThresholdReached(true);
					break;
				case 2:
					break;
				}

				return true;
			}
			else if (state == 1 && headerHeight >= Math.abs(newScrollValue))
			{
				state = 0;

				switch (currentMode)
				{
				case 1:
					if (headerListener != null)
						headerListener.onThresholdCleared(true);
					break;
				case 2:
					break;
				}
				return true;
			}

		}

		return oldScrollY != newScrollValue;
	}

	private boolean canPull()
	{
		return edgeChecker == null || edgeChecker.isAtBottom() || edgeChecker.isAtTop();
	}

	/**
	 * Resets the view to the idle state unless it already is idle.
	 */
	public final void onRefreshComplete()
	{
		if (state != 0)
		{
			finishRefresh(false);
		}
	}

	/**
	 * Smooth Scrolls to position using {@link Scroller#startScroll(int, int, int, int)}
	 * 
	 * @param newScrollValue
	 *            - Position to scroll to
	 */
	protected final void smoothScrollTo(int newScrollValue)
	{
		// A running scroll is stopped first so two animations never drive getScrollY() at once.
		if (scroller != null)
		{
			scroller.forceFinished(true);
		}

		final int oldScrollValue = getScrollY();

		if (oldScrollValue != newScrollValue)
		{
			final DecelerateInterpolator interpolator = new DecelerateInterpolator();
			scroller = new Scroller(getContext(), interpolator);
			scroller.startScroll(0, oldScrollValue, 0, newScrollValue - oldScrollValue);
			// computeScroll advances the animation on each following draw.
			postInvalidate();
		}
	}

	public void attachListView(View view, ListView listView)
	{
		// The list goes after the header if one is set. Zero height with weight 1 makes it fill
		// the space the header and footer leave.
		int index = header != null ? 1 : 0;
		this.edgeChecker = new ListViewEdgeDetector(listView);
		this.listView = listView;
		addView(view, index, new LayoutParams(LayoutParams.FILL_PARENT, 0, 1));

	}

	public void setHeaderWithListener(View view, ElasticHeader listener)
	{
		if (header != null)
		{
			// The header is always child 0, so the old one is removed by index.
			removeViewAt(0);
		}

		headerListener = listener;
		header = view;

		addView(view, 0, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// Measured now so its height is known before the first layout. Negative top padding hides
		// it until scrolled; a 60 px header gets padding -60 and is fully shown at scroll -60.
		measureView(view);
		headerHeight = view.getMeasuredHeight();

		setPadding(0, -headerHeight, 0, -footerHeight);
	}

	/**
	 * Resets the state and scrolls back to the start position.
	 */
	protected void finishRefresh(boolean callListeners)
	{
		// Resets to idle and ends any pull, then animates back to scroll 0.
		state = 0;
		pulling = false;

		if (callListeners && headerListener != null)
		{
			headerListener.onRefreshComplete();
		}

		smoothScrollTo(0);
	}

	/**
	 * Whether Refreshing is currently in progress.
	 * 
	 * @return true if the View is currently the Refreshing state
	 */
	public final boolean isRefreshing()
	{
		return state == 2 || state == 3;
	}

	@Override
	public void computeScroll()
	{
		// Applies the next animated position each frame and asks for another frame until the
		// scroller finishes.
		if (scroller != null)
		{
			boolean more = scroller.computeScrollOffset();
			scrollTo(0, scroller.getCurrY());

			if (!more)
			{
				scroller = null;
			}

			postInvalidate();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		// Draw the sticky header header after the rest has been drawn
		if (listView != null && listView.getCount() != 0 && pinnedHeaderView != null && pinnedHeaderView.getVisibility() == VISIBLE)
		{
			canvas.save();
			canvas.translate(0, getScrollY());
			pinnedHeaderView.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// wait refreshing
		if (isRefreshing() && !scrollingWhileRefreshing)
		{
			return true;
		}

		final int action = event.getAction();

		// while pulling, follow-up events go straight to onTouchEvent
		if (action != MotionEvent.ACTION_DOWN && pulling)
		{
			return onTouchEvent(event);
		}

		switch (action)
		{
		case MotionEvent.ACTION_DOWN:

			// stop a running scroll and snap back
			if (scroller != null)
			{
				scroller.abortAnimation();
				scroller = null;
				scrollTo(0, 0);
			}

			lastY = event.getY();
			lastX = event.getX();
			pulling = false;
			break;

		case MotionEvent.ACTION_MOVE:

			if (canPull())
			{
				final float newY = event.getY();
				final float diff = newY - lastY;
				final float absDiff = Math.abs(diff);

				// A pull needs more than the touch slop and more vertical than horizontal
				// movement. Down at the list top starts mode 1; up at the bottom starts mode 2.
				if (absDiff > touchSlop && absDiff > Math.abs(event.getX() - lastX))
				{
					if (diff >= 0.0001f && edgeChecker.isAtTop())
					{
						// Resets state and notifies the header before the new pull begins.
						finishRefresh(true);
						lastY = newY;
						pulling = true;
						currentMode = 1;
					}
					else if (diff <= 0.0001f && edgeChecker.isAtBottom())
					{
						finishRefresh(true);
						lastY = newY;
						pulling = true;
						currentMode = 2;
					}
				}
			}
			break;
		}

		return super.dispatchTouchEvent(event);
	}

	/**
	 * @return the current pull mode: 1 when pulling from the top, 2 when pulling from the bottom
	 */
	public final int getCurrentMode()
	{
		return currentMode;
	}

	public final View getFooter()
	{
		return footer;
	}

	/**
	 * Get height of Footer view
	 * 
	 * @return Footer View Height
	 */
	protected final int getFooterHeight()
	{
		return footerHeight;
	}

	public final View getHeader()
	{
		return header;
	}

	protected final int getHeaderHeight()
	{
		return headerHeight;
	}

	public View getPinnedHeaderView()
	{
		return pinnedHeaderView;
	}

	/**
	 * @return the current state: 0 idle, 1 released past the threshold, 2 or 3 refreshing
	 */
	protected final int getState()
	{
		return state;
	}

	public final ListView getView()
	{
		return listView;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	/**
	 * Same pull detection as dispatchTouchEvent. Returning pulling takes the gesture away from the
	 * list once a pull starts.
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// wait for the result of initial refresh
		if (isRefreshing() && !scrollingWhileRefreshing)
		{
			return true;
		}

		final int action = ev.getAction();

		// Gesture over: stop pulling and let the children see the end event.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)
		{
			pulling = false;
			return false;
		}

		// keep intercepting while a pull is in progress
		if (action != MotionEvent.ACTION_DOWN && pulling)
		{
			return true;
		}

		switch (action)
		{
		case MotionEvent.ACTION_DOWN:

			// stop a running scroll and snap back
			if (scroller != null)
			{
				scroller.abortAnimation();
				scroller = null;
				scrollTo(0, 0);
			}

			lastY = ev.getY();
			lastX = ev.getX();
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:

			if (canPull())
			{
				final float newY = ev.getY();
				final float diff = newY - lastY;
				final float absDiff = Math.abs(diff);

				if (absDiff > touchSlop && absDiff > Math.abs(ev.getX() - lastX))
				{
					if (diff >= 0.0001f && edgeChecker.isAtTop())
					{
						finishRefresh(true);
						lastY = newY;
						pulling = true;
						currentMode = 1;
					}
					else if (diff <= 0.0001f && edgeChecker.isAtBottom())
					{
						finishRefresh(true);
						lastY = newY;
						pulling = true;
						currentMode = 2;
					}
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			handlePointerUp(ev);
			break;
		}

		return pulling;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// The pinned header is not a child, so it is placed here at 0,0 with the size stored in
		// onMeasure.
		if (pinnedHeaderView != null)
			pinnedHeaderView.layout(0, 0, pinnedWidth, pinnedHeight);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// measure Pinned Header
		if (pinnedHeaderView != null)
		{
			measureChild(pinnedHeaderView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

			pinnedWidth = pinnedHeaderView.getMeasuredWidth();
			pinnedHeight = pinnedHeaderView.getMeasuredHeight();
		}
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state)
	{
		if (state instanceof Bundle)
		{
			Bundle bundle = (Bundle) state;

			// Defaults cover a bundle without these keys.
			final int viewState = bundle.getInt("ptr_state", 0);

			currentMode = bundle.getInt(currentModeKey, 1);
			scrollingWhileRefreshing = bundle.getBoolean(scrollingKey, true);
			showViewWhileRefreshing = bundle.getBoolean(showRefreshingViewKey, true);

			super.onRestoreInstanceState(bundle.getParcelable(superStateKey));

			// Only state 2 re-enters refreshing; other saved values leave state as it is.
			if (viewState == 2)
			{
				setRefreshingInternal(true);
				// setRefreshingInternal sets 2 only with a header listener; this assigns it in
				// either case.
				this.state = viewState;
			}

			return;
		}

		super.onRestoreInstanceState(state);
	}

	@Override
	protected Parcelable onSaveInstanceState()
	{
		// The superclass state is nested under superStateKey, where onRestoreInstanceState reads
		// it back.
		Bundle bundle = new Bundle();

		bundle.putInt("ptr_state", state);
		bundle.putInt(currentModeKey, currentMode);
		bundle.putBoolean(scrollingKey, scrollingWhileRefreshing);
		bundle.putBoolean(showRefreshingViewKey, showViewWhileRefreshing);
		bundle.putParcelable(superStateKey, super.onSaveInstanceState());

		return bundle;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{

		// wait refreshing
		if (isRefreshing() && !scrollingWhileRefreshing)
		{
			return true;
		}

		// A down event on a screen edge is not taken.
		if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0)
		{
			return false;
		}

		switch (event.getAction())
		{
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:

			// Release ends a pull. Past the threshold with a refresh listener, a top pull enters
			// refreshing; a bottom pull or a release short of the threshold springs back to 0.
			if (pulling)
			{
				pulling = false;

				if (state == 1)
				{
					if (refreshListener != null)
					{
						if (currentMode == 1)
						{
							// Scrolls to show the header only when showViewWhileRefreshing is set.
							setRefreshingInternal(true);

							if (headerListener != null)
								refreshListener.onRefresh(this);
						}
						else if (currentMode == 2)
						{
							smoothScrollTo(0);
						}
					}
					else
					{
						smoothScrollTo(0);
					}
				}
				else
				{
					smoothScrollTo(0);
				}
				return true;
			}
			break;

		case MotionEvent.ACTION_DOWN:

			// stop a running scroll and snap back
			if (scroller != null)
			{
				scroller.abortAnimation();
				scroller = null;
				scrollTo(0, 0);
			}

			// the touch is consumed only when the list is at an edge
			if (canPull())
			{
				lastY = event.getY();
				return true;
			}

			break;

		case MotionEvent.ACTION_MOVE:
			if (pulling)
			{
				final float y = event.getY();
				onPullMove(y);

				lastY = y;

				return true;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			handlePointerUp(event);
			break;
		}

		return false;
	}

	/**
	 * Scrolls this view and shows the pinned header once the list's header views have been scrolled past.
	 */
	@Override
	public void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);

		if (pinnedHeaderView != null)
		{

			if (y > 0)
			{

				final int plus = listView.getHeaderViewsCount();
				final int cursor = listView.getFirstVisiblePosition();

				if (cursor <= plus)
				{

					int sum = 0;

					// Only header views currently present as list children are summed.
					for (int i = 0, count = plus <= listView.getChildCount() ? plus : listView.getChildCount(); i < count; i++)
						sum += listView.getChildAt(i).getHeight();

					if (y >= sum)
					{
						if (pinnedHeaderView.getVisibility() != VISIBLE)
							pinnedHeaderView.setVisibility(VISIBLE);
					}
					else
					{
						if (pinnedHeaderView.getVisibility() != GONE)
							pinnedHeaderView.setVisibility(GONE);
					}
				}
				else
				{
					if (pinnedHeaderView.getVisibility() != VISIBLE)
						pinnedHeaderView.setVisibility(VISIBLE);
				}
			}
			else
			{
				if (pinnedHeaderView.getVisibility() != GONE)
					pinnedHeaderView.setVisibility(GONE);
			}
		}
	}

	public void setFooter(View view)
	{
		// if there is already an footer attached, remove it first
		if (footer != null)
		{
			// The footer is always the last child, so it is removed from the end.
			removeViewAt(getChildCount() - 1);
		}

		footer = view;
		addView(footer, getChildCount(), new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// measure footer to retrieve footer height
		measureView(footer);

		// retrieve footer height, default is zero 
		footerHeight = footer.getMeasuredHeight();

		// add negative padding to apply footer height visually
		setPadding(0, -headerHeight, 0, -footerHeight);
	}

	/**
	 * Set the header
	 * 
	 * @param header
	 *            View that will be inserted on top of all Views
	 */
	public void setHeader(View header)
	{
		// A header view that implements ElasticHeader also receives the pull callbacks.
		if (header instanceof ElasticHeader)
		{
			setHeaderWithListener(header, (ElasticHeader) header);
		}
		else
		{
			setHeaderWithListener(header, null);
		}
	}

	protected final void setHeaderScroll(int scrollY)
	{
		scrollTo(0, scrollY);
	}

	/**
	 * Set Listener to listen for when this View is Refreshing.
	 * 
	 * @param listener
	 *            - Listener to call
	 */
	public final void setOnRefreshListener(OnRefreshListener listener)
	{
		refreshListener = listener;
	}

	public void setPinnedHeaderView(View pinnedHeaderView)
	{
		this.pinnedHeaderView = pinnedHeaderView;

		if (this.pinnedHeaderView != null)
		{
			// Starts hidden; scrollTo decides when to show it.
			this.pinnedHeaderView.setVisibility(GONE);
			this.pinnedHeaderView.setAnimation(fadeAnimation);
			setFadingEdgeLength(0);
		}

		this.requestLayout();
	}

	/**
	 * Call this method to force the list to enter its "Refreshing" state.
	 */
	public final void setRefreshing(boolean isHeaderDragging)
	{
		// No effect while already refreshing. State ends as 3, marking a refresh started from
		// code, even without a header listener.
		if (!isRefreshing())
		{
			setRefreshingInternal(isHeaderDragging);
			state = 3;
		}
	}

	/**
	 * Internal method to force the list into refreshing state
	 * 
	 * @param isHeaderDragging
	 *            - Whether the scrolling should be performed
	 */
	protected void setRefreshingInternal(boolean isHeaderDragging)
	{
		// Without a header listener it only springs back and leaves state unchanged.
		if (headerListener == null) // No Header view
		{
			smoothScrollTo(0);
		}
		else
		{
			state = 2;
			headerListener.onRefreshStart();

			if (isHeaderDragging)
			{
				if (showViewWhileRefreshing)
				{
					// A top pull holds the header fully open at -headerHeight; a bottom pull holds
					// the footer at footerHeight.
					smoothScrollTo(currentMode == 1 ? -headerHeight : footerHeight);
				}
				else
				{
					smoothScrollTo(0);
				}
			}
		}
	}

	/**
	 * Set whether touch scrolling stays enabled while the View is refreshing.
	 * 
	 * @param isScrollingWhileHeader
	 *            - whether scrolling is allowed while refreshing
	 */
	public final void setScrollingWhileRefreshing(boolean isScrollingWhileHeader)
	{
		scrollingWhileRefreshing = isScrollingWhileHeader;
	}

	/**
	 * Set whether the View's Loading View(s) are shown or not while it is currently refreshing.
	 * 
	 * @param show
	 *            - whether the loading view is shown
	 */
	public final void setShowViewWhileRefreshing(boolean show)
	{
		showViewWhileRefreshing = show;
	}

	public void setView(ListView listView)
	{
		// The list is both the view added to the layout and the one checked for edges.
		attachListView(listView, listView);
	}
}
