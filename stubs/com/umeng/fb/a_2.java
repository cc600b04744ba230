/*
 * Stand-in for the entry point of the Umeng feedback service SDK, which no package registry serves;
 * the one-letter names are the ones its callers use. Nothing is sent anywhere.
 */
package com.umeng.fb;

import android.app.Activity;
import android.content.Intent;

import com.umeng.fb.c.b;

/**
 * Keeps the page callback and opens the feedback screen.
 */
public class a_2 {
    static b callback;

    /** The real SDK resets its state here; the stand-in has none. */
    public static void b() {
    }

    public static void a(b cb) {
        callback = cb;
    }

    public static void a(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
