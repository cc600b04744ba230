/*
 * Builds a fresh animation on each call: 330 ms fades and vertical scale-ins and scale-outs. Mode
 * 0 animates in and any other mode animates out.
 */
package com.lorsalor.book.layer;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

class TransitionAnimations {
	
	/**
	 * Mode 0 goes from alpha 0 to 1; any other mode goes from 1 to 0.
	 */
	public final static Animation fadeAnimation(final int mode) {
		Animation animation;
		if (mode == 0)
    	{
		    animation = new AlphaAnimation(0.0F, 1.0F);
		    animation.setDuration(330L);
    	} else {
    		animation = new AlphaAnimation(1.0F, 0.0F);
    		animation.setDuration(330L);
    	}
		return animation;
	}
	
	/**
	 * X stays at 1 while Y grows from 0 to 1 (mode 0) or shrinks from 1 to 0, pivoting on the
	 * view's top edge, so the view unfolds downward or folds up, slowing near the end.
	 */
	public final static Animation scaleAnimation(final int mode) {
		Animation animation;
		if (mode == 0)
		{
			animation = new ScaleAnimation(1, 1, 0, 1, 
					Animation.RELATIVE_TO_SELF,
					0,
					Animation.RELATIVE_TO_SELF,
					0);
			animation.setDuration(330L);
			animation.setInterpolator(new DecelerateInterpolator());
		}
		else
		{
			animation = new ScaleAnimation(1, 1, 1, 0,
					Animation.RELATIVE_TO_SELF,
					0,
					Animation.RELATIVE_TO_SELF,
					0);
			animation.setDuration(330L);
			animation.setInterpolator(new DecelerateInterpolator());
		}
		return animation;
	}

}
