package com.lorsalor.widget.gesturelistview;

import android.view.View;

/**
 * An interface providing a view.
 */
public interface ItemViewProvider {
    /**
     * The touch target for precise gesture events
     *
     * @return the view that receives the forwarded touch events, or null if there is none
     */
    View getTouchTarget();
}
