package com.lorsalor.play.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast from a string resource or a plain text.
 */
public class Toaster {

    public static void show(Context context, int resId) {
        // resId must name a string resource.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
