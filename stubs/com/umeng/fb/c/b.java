/*
 * Stand-in for the page callback of the Umeng feedback service SDK, which no package registry
 * serves; the one-letter names are the ones its callers use.
 */
package com.umeng.fb.c;

import android.app.Activity;

import java.util.Map;

/**
 * Lets the app fill the feedback page once its views exist.
 */
public interface b {
    void a(Activity activity);

    void a(Activity activity, Map previous, Map fields);
}
