package com.lorsalor.book.layer;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Mode 0 fades in from transparent to opaque; any other value fades out; both take 330 ms.
 */
class FadeAnimations {
	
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
