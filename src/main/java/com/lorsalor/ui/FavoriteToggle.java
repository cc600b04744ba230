/*
 * Drives the favorite star on an IdiomPanel. The constructor makes itself the click listener of
 * the given view, asks the FavoriteDao for a stored favorite matching the panel entry's id, and
 * shows the pressed icon when that id is nonzero. Each click then inserts or deletes the favorite
 * and animates the icon in or out.
 */
package com.lorsalor.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.lorsalor.game.favorites.FavoriteDao;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

class FavoriteToggle implements View.OnClickListener {
	final IdiomPanel panel;
	private FavoriteDao store;
	private View icon;
	private Animation showAnimation;
	private Animation hideAnimation;
	private boolean favorite;

	/**
	 * Zero means nothing is stored; any other value is the id returned by insert, later passed to
	 * deleteById.
	 */
	private long favoriteId;

	public FavoriteToggle(IdiomPanel panel, View view) {
		this.panel = panel;
		store = ServiceLocator.getFavoriteDao();
		view.setOnClickListener(this);
		icon = view.findViewById(R.id.iv_favorite_pressed);
		initAnimations();
		favoriteId = store.findIdByRefId(panel.entry.getId());
		setFavorite(favoriteId != 0);
	}

	private void initAnimations() {
		// Scales only vertically, from 0 to 1 with the pivot at the top edge, so the icon unrolls
		// downward over 250 ms; hideAnimation runs the same scale in reverse.
		showAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		showAnimation.setDuration(250);
		showAnimation.setInterpolator(new DecelerateInterpolator());

		hideAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		hideAnimation.setDuration(250);
		hideAnimation.setInterpolator(new DecelerateInterpolator());
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
		icon.setVisibility(this.favorite ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		// The flag flips before the store call; a failed delete restores it and returns, so flag
		// and icon still agree.
		favorite = !favorite;

		if (favorite) {
			favoriteId = store.insert(panel.entry.getId(),
					panel.entry.getHanzi(), panel.entry.getPinyin(),
					panel.entry.getBushou(), panel.entry.getStrokes());
		} else {
			if (store.deleteById(favoriteId) > 0) {
				favoriteId = 0;
			} else {
				favorite = true;
				return;
			}
		}

		icon.clearAnimation();
		icon.setVisibility(favorite ? View.VISIBLE : View.INVISIBLE);
		icon.startAnimation(favorite ? showAnimation : hideAnimation);
	}

}
