/*
 * An animation that applies one fixed alpha to its view on every frame. SegmentListView attaches
 * it to the pinned header with fill and infinite repeat, so the header stays slightly transparent.
 */
package com.lorsalor.widget.segmentlist;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class HeaderAlphaAnimation extends Animation {

	final SegmentListView segmentList;
    protected float alpha = 1.0F;

    public HeaderAlphaAnimation(SegmentListView segmentList) {
    	this.segmentList = segmentList;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The interpolated time is ignored, so every frame gets the same alpha.
        transformation.setAlpha(alpha);
    }

    @Override
    public boolean willChangeBounds() {
        // Both returning false tells the framework that only alpha changes.
        return false;
    }

    @Override
    public boolean willChangeTransformationMatrix() {
        return false;
    }
}
