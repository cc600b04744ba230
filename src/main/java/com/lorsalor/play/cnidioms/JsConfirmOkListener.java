/*
 * OK button of a JavaScript confirm dialog: confirming the JsResult makes the page's confirm()
 * return true and lets the script continue.
 */
package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmOkListener implements DialogInterface.OnClickListener {
    final BrowserChromeClient chromeClient;
    private final JsResult result;

    JsConfirmOkListener(BrowserChromeClient browserChromeClient, JsResult result) {
        this.chromeClient = browserChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
