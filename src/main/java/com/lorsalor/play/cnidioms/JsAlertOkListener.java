package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirms a JavaScript alert result when OK is tapped or the dialog is dismissed, letting the
 * page continue.
 */
class JsAlertOkListener implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener {
    final BrowserChromeClient chromeClient;
    private final JsResult result;

    JsAlertOkListener(BrowserChromeClient browserChromeClient, JsResult result) {
        this.chromeClient = browserChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.confirm();
    }
}
