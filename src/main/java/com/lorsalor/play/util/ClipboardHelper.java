/*
 * Copies plain text to the system clipboard through the text-only ClipboardManager obtained from
 * the given context.
 */
package com.lorsalor.play.util;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardHelper {
    
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }
}
