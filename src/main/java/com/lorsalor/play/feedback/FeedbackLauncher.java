package com.lorsalor.play.feedback;

import android.app.Activity;

import com.lorsalor.game.chinesechar.R;

/**
 * Opens the Umeng feedback page, presetting its title, prefilled text and hint, then plays the
 * slide-in transition.
 */
public class FeedbackLauncher {

    public static final void openFeedback(Activity activity, String title, String pluginUrl, String pluginTitle) {
        com.umeng.fb.a_2.b();
        // fill in the feedback page fields when it opens
        com.umeng.fb.c.b cb = new FeedbackTitleFiller(title, pluginUrl, pluginTitle);
        com.umeng.fb.a_2.a(cb);
        // open the feedback page
        com.umeng.fb.a_2.a(activity);
        // This must follow the start call, so the transition applies to the activity just
        // launched.
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

}
