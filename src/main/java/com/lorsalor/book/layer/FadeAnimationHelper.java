package com.lorsalor.book.layer;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Mode 0 fades in, any other value fades out, both over 330 ms.
 */
class FadeAnimationHelper {

	public final static Animation fadeAnimation(final int mode) {
		Animation animation = null;
		if (mode == 0) {
			animation = new AlphaAnimation(0.0F, 1.0F);
			animation.setDuration(330L);
		} else {
			animation = new AlphaAnimation(1.0F, 0.0F);
			animation.setDuration(330L);
		}
		return animation;
	}
	
}
