/*
 * Cancel button of a JavaScript confirm dialog: cancelling the JsResult makes the page's confirm()
 * return false.
 */
package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    final BrowserChromeClient chromeClient;
    private final JsResult result;

    JsConfirmCancelListener(BrowserChromeClient browserChromeClient, JsResult result) {
        this.chromeClient = browserChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
