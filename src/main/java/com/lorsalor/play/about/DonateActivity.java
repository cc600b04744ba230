/*
 * An about text page showing the donation layout under its own title; start opens it from another
 * activity with a slide in from the right.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.content.Intent;

import com.lorsalor.game.chinesechar.R;

/**
 * 捐助说明 (no payment is made here).
 */
public class DonateActivity extends TextPageActivity {

	public DonateActivity() {
		super(R.layout.activity_donate, R.string.about_item_donate);
	}

	public static final void start(Activity context) {
		context.startActivity(new Intent(context, DonateActivity.class));
		context.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}
}
