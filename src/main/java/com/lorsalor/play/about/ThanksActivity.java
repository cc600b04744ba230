/*
 * The about screen's thanks page: TextPageActivity shows its layout and title, and start slides it
 * in from the right over the calling activity.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.content.Intent;

import com.lorsalor.game.chinesechar.R;

/**
 * 致谢.
 */
public class ThanksActivity extends TextPageActivity {

	public ThanksActivity() {
		super(R.layout.activity_thanks, R.string.about_item_thanks);
	}

	public static final void start(Activity context) {
		context.startActivity(new Intent(context, ThanksActivity.class));
		context.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}
}
