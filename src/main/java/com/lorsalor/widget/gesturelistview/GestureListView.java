/*
 * Wraps a ListView in a vertical LinearLayout and splits touch handling between two modes. While
 * the list is idle and the ItemViewProvider returns a touch target on ACTION_DOWN, the whole
 * gesture is intercepted and forwarded to that target in the target's own coordinates. A cancel
 * and onGestureEnd follow when the touch lands or ends outside the target. Otherwise, a horizontal
 * move past the slop starts a drag and reports the list position under the down point and the
 * swipe direction to the OnListGestureListener. As the list's scroll listener, it stores the
 * scroll state that gates interception, hides the soft keyboard on state changes and relays the
 * callbacks to a client listener.
 */
package com.lorsalor.widget.gesturelistview;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list view wrapper to dispatch touch gesture events.
 */
public class GestureListView extends LinearLayout implements
        AbsListView.OnScrollListener {
    /**
     * Asked for a touch target on every ACTION_DOWN seen while idle. When null, only drag
     * detection runs.
     */
    private ItemViewProvider adapter;
    private ListView listView;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * The list's last reported scroll state. Any value but idle makes onInterceptTouchEvent fall
     * back to the default behaviour.
     */
    private int scrollState;
    /**
     * The touch target's bounds in this view's coordinates, recomputed on each ACTION_DOWN that
     * has a target.
     */
    private Rect touchRect;
    private View touchedChild;
    /**
     * Whether the down landed inside touchRect. Only then does onTouchEvent forward events to the
     * target.
     */
    private boolean touchInside;
    /**
     * Set once a forwarded event falls outside touchRect and kept true until the next down. A
     * later up or cancel then becomes a cancel for the target.
     */
    private boolean touchOutside;

    private OnListGestureListener listener;

    /**
     * Remember the last point of the initial down event. In
     * General this should correspond to the item that is being gestured
     */
    private PointF lastTouchPoint;

    private static final int INVALID_POINTER = -1;
    /**
     * True if we have started to pan the gestureListView already, false if we haven't yet.
     */
    private boolean dragging = false;
    /**
     * The last known x position. This is the x position of the last motion event.
     */
    private float lastTouchX;
    /**
     * Horizontal distance a touch must travel before a drag starts; four times the scaled touch slop.
     */
    private int touchSlop;
    /**
     * ID of the active pointer. This is used to retain consistency during
     * drags/flings if multiple pointers are used.
     */
    private int activePointerId = INVALID_POINTER;

    public GestureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureListView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        lastTouchPoint = new PointF();

        //touch slops
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // For example, a scaled slop of 8 px gives 32 px.
        touchSlop *= 4;

        scrollState = SCROLL_STATE_IDLE;

        touchRect = new Rect();
    }

    /**
     * Only reports while a listener is set. The position is looked up at the down point, not the
     * current one, so it names the item where the swipe began.
     */
    private void dispatchGestureMove(PointF touchPoint, float currentX, float currentY) {
        if (touchPoint == null || listView == null) {
            return;
        }

        if (listener != null) {
            int position = listView.pointToPosition(
                    (int) touchPoint.x, (int) touchPoint.y);

            int direction = 0;
            float offsetX = currentX - touchPoint.x;
            // An offset of zero counts as right to left. Example: down at x 100 and current x 160
            // give offset 60, so the direction is left to right.
            if (offsetX > 0) {
                direction = OnListGestureListener.DIRECTION_LEFT_TO_RIGHT;
            } else {
                direction = OnListGestureListener.DIRECTION_RIGHT_TO_LEFT;
            }
            listener.onGestureMove(this, position, direction);
        }
    }

    private void updateActivePointer(MotionEvent ev) {
        // The index of the pointer that went up is taken from the action's pointer-index bits.
        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * Rectangle within an ancestor
     */
    public static void getRectInAncestor(View ancestor, View child, Rect rect) {
        // Starts from the child's position in its parent, then adds each ancestor's left and top
        // minus its scroll offset, stopping below the given ancestor. Example: a child at left 10
        // inside a parent at left 30 with scrollX 5 ends at 35. If the ancestor is not in the
        // chain, the walk stops at the first parent that is not a View.
        int[] childLocation = {child.getLeft(), child.getTop()};
        ViewParent parent = child.getParent();
        while (parent instanceof View) {
            View psv = (View) parent;
            if (psv == ancestor) {
                break;
            }
            childLocation[0] += psv.getLeft() - psv.getScrollX();
            childLocation[1] += psv.getTop() - psv.getScrollY();
            parent = psv.getParent();
        }
        rect.set(childLocation[0], childLocation[1],
                childLocation[0] + child.getWidth(),
                childLocation[1] + child.getHeight());
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Adopts the first ListView child from XML, and its scroll listener as setListView does;
        // without one, listView stays null until setListView.
        final int count = getChildCount();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                listView = (ListView) child;
                listView.setOnScrollListener(this);
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the list is scrolling, use the default interception
        if (scrollState != SCROLL_STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        }

        // Runs before the drag checks, so a touch target takes precedence over swipe detection.
        if (adapter != null) {
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Queried fresh on every down, so the provider decides per gesture which view
                    // gets the events.
                    touchedChild = adapter.getTouchTarget();
                    if (touchedChild != null) {
                        getRectInAncestor(this, touchedChild, touchRect);
                        int x = (int) ev.getX();
                        int y = (int) ev.getY();
                        System.out.println(touchRect);
                        System.out.println(x + ", " + y);
                        touchInside = touchRect.contains((int) ev.getX(),
                                (int) ev.getY());
                        System.out.println("TouchDelete: " + touchInside);
                        touchOutside = false;
                        // A down outside the target ends the swipe at once. The gesture is still
                        // intercepted below, so the list does not receive it.
                        if (!touchInside && listener != null) {
                            listener.onGestureEnd(this);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchedChild != null) {
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (touchedChild != null) {
                        if (!touchRect.contains((int) ev.getX(),
                                (int) ev.getY())) {
                            // A release outside the target reaches it as a cancel, with
                            // coordinates shifted into its frame. Because ev is rewritten, the
                            // drag tracking below also sees a cancel and resets dragging and the
                            // pointer.
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            ev.setLocation(ev.getX() - touchRect.left,
                                    ev.getY() - touchRect.top);
                            touchedChild.dispatchTouchEvent(ev);
                            touchedChild = null;
                            if (listener != null) {
                                listener.onGestureEnd(this);
                            }
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    if (touchedChild != null) {
                        updateActivePointer(ev);
                    }
                    break;
                default:
                    break;
            }
            // While a target holds the gesture, interception keeps events away from the list so
            // that onTouchEvent can forward them.
            if (touchedChild != null) {
                return true;
            }
        }

        final int action = ev.getAction();
        if ((action == MotionEvent.ACTION_MOVE) && (dragging)) {
            // if we're already dragging, just say we want to intercept
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // Shadows the field. The ACTION_DOWN branch below must write through
                // this.activePointerId.
                int activePointerId = this.activePointerId;

                // Not a valid pointer ID
                if (activePointerId == INVALID_POINTER) {
                    break;
                }

                int pointerIndex = ev.findPointerIndex(activePointerId);
                float x = ev.getX(pointerIndex);
                int dx = (int) Math.abs(x - lastTouchX);
                // The cast truncates. With a 32 px slop, a move of 32.9 px gives dx 32 and does
                // not start a drag.
                if (dx > touchSlop) {
                    dragging = true;
                    lastTouchX = x;

                    // Stops ancestors from taking over the gesture once a horizontal drag has
                    // begun.
                    if (getParent() != null) {
                        getParent()
                                .requestDisallowInterceptTouchEvent(true);
                    }

                    float y = ev.getY(pointerIndex);
                    // Reached only once per drag: later moves return at the dragging check above,
                    // so onGestureMove fires when the slop is first crossed.
                    dispatchGestureMove(lastTouchPoint, x, y);
                }
                break;

            // Returning false here lets the down reach the list's children. The down point is kept
            // for the position lookup in dispatchGestureMove.
            case MotionEvent.ACTION_DOWN: {
                float downX = ev.getX();
                lastTouchPoint.set(ev.getX(), ev.getY());
                // remember our initial down event
                dragging = false;
                lastTouchX = downX;
                this.activePointerId = ev.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // not dragging or active anymore
                dragging = false;
                this.activePointerId = INVALID_POINTER;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                updateActivePointer(ev);
                break;
        }

        // Becomes true only once the slop is crossed. From then on this view takes the rest of the
        // gesture from the list.
        return dragging;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The keyboard is hidden on every change of scroll state, including a return to idle.
        if (this.scrollState != scrollState) {
            // Hide the soft keyboard
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Stored before relaying, so interception follows the new state on the next event.
        this.scrollState = scrollState;

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a target set but a down outside it, nothing is forwarded, yet the event is still
        // consumed by the final return.
        if (touchedChild != null) {
            if (touchInside) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // A release after the touch has left the target is cancelled for the
                        // target, which then ends the gesture just as onInterceptTouchEvent does.
                        if (touchOutside) {
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            event.setLocation(event.getX() - touchRect.left,
                                    event.getY() - touchRect.top);
                            touchedChild.dispatchTouchEvent(event);
                            touchedChild = null;
                            if (listener != null) {
                                listener.onGestureEnd(this);
                            }
                            return true;
                        }
                    }
                    break;
                }

                // Sticky: once any event leaves touchRect, touchOutside stays true even if the
                // touch comes back inside.
                if (!touchOutside) {
                    touchOutside = !touchRect.contains((int) event.getX(),
                            (int) event.getY());
                }

                // Shifts into the target's frame. Example: with touchRect left 40 and top 100, a
                // touch at (60, 120) reaches the target at (20, 20).
                event.setLocation(event.getX() - touchRect.left,
                        event.getY() - touchRect.top);
                return touchedChild.dispatchTouchEvent(event);
            }
        } else {
            // A down that carries edge flags is declined, so this view receives nothing more of
            // that gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && event.getEdgeFlags() != 0) {
                return false;
            }

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    activePointerId = event.getPointerId(0);
                    break;

                // Keeps lastTouchX following the active pointer while a drag is in progress.
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Track the horizontal movement
                        final int activePointerIndex = event
                                .findPointerIndex(activePointerId);
                        final float x = event.getX(activePointerIndex);
                        final int deltaX = (int) (lastTouchX - x);
                        lastTouchX = x;
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // A cancel clears the drag only while dragging and while this layout has at
                    // least one child.
                    if (dragging && getChildCount() > 0) {
                        activePointerId = INVALID_POINTER;
                        dragging = false;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        activePointerId = INVALID_POINTER;
                        dragging = false;
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    updateActivePointer(event);
                    break;
            }
        }

        // Consumes every event that reaches here, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Passing null turns off target forwarding and leaves only drag detection.
     */
    public void setAdapter(ItemViewProvider adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces every child with the given list and takes the list's scroll-listener slot. Passing
     * null leaves the layout empty and makes dispatchGestureMove return early.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
        removeAllViews();

        if (listView != null) {
            addView(listView);
            listView.setOnScrollListener(this);
        }
    }

    public void setOnListGestureListener(OnListGestureListener listener) {
        this.listener = listener;
    }

    /**
     * The list's own listener slot holds this view, so a client listener set here receives every
     * callback through the relay in onScroll and onScrollStateChanged.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
