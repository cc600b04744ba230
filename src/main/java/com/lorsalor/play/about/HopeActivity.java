/*
 * An about text page for the hope layout and title; start opens it with the same right-to-left
 * slide the other about pages use.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.content.Intent;

import com.lorsalor.game.chinesechar.R;

/**
 * 希望.
 */
public class HopeActivity extends TextPageActivity {

	public HopeActivity() {
		super(R.layout.activity_hope, R.string.about_item_hope);
	}

	public static final void start(Activity context) {
		context.startActivity(new Intent(context, HopeActivity.class));
		context.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}
}
