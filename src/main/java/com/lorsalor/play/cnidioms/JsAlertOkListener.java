package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirms a JavaScript alert result when OK is tapped, letting the page continue.
 */
class JsAlertOkListener implements DialogInterface.OnClickListener {
    final BrowserChromeClient chromeClient;
    private final JsResult result;

    JsAlertOkListener(BrowserChromeClient browserChromeClient, JsResult result) {
        this.chromeClient = browserChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        result.confirm();
    }
}
