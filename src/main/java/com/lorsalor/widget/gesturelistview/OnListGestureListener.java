package com.lorsalor.widget.gesturelistview;

/**
 * Interface to listen to gesture swipe events on the {@link GestureListView}.
 */
public interface OnListGestureListener {
    /**
     * Compared against a signed horizontal offset: a positive offset means left to right, and zero
     * or negative means right to left.
     */
    public static final int DIRECTION_RIGHT_TO_LEFT = 1;
    public static final int DIRECTION_LEFT_TO_RIGHT = 2;

    /**
     * Invoked when a gesture swipe starts. That is, when a view is being moved.
     *
     * @param view      The instance of this gesture view where the event happens
     * @param position  Position of item being slided
     * @param direction Direction of the swipe, {@link #DIRECTION_LEFT_TO_RIGHT} or {@link #DIRECTION_RIGHT_TO_LEFT}
     */
    void onGestureMove(GestureListView view, int position, int direction);

    /**
     * Invoked when a gesture swipe ends. That is, when the view is released.
     *
     * @param view The gesture view where the event happens.
     */
    void onGestureEnd(GestureListView view);
}
