/*
 * Routes WebView chrome events to the BrowserActivity it was built with. Page alerts and confirms
 * become native dialogs whose listeners settle the JsResult. Load progress drives the toolbar, a
 * script closing its window steps back, and titles go to the title bar when one exists. Prompts
 * and icons fall through to the WebChromeClient defaults.
 */
package com.lorsalor.play.cnidioms;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {
    final BrowserActivity browser;

    BrowserChromeClient(BrowserActivity activity) {
        super();
        this.browser = activity;
    }

    @Override
    public void onCloseWindow(WebView view) {
        // A script closing its window is treated as a back navigation in the activity.
        browser.goBack();
    }

    /**
     * Returning true means the page's alert is handled here; OK, or dismissing the dialog, confirms
     * the result so the script resumes.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, android.webkit
            .JsResult result) {
        (new android.app.AlertDialog.Builder(view.getContext())).setMessage
                (message).setPositiveButton(android.R.string.ok, new JsAlertOkListener(this,
                result)).setOnCancelListener(new JsAlertOkListener(this, result))
                .setCancelable(true).create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, android.webkit
            .JsResult result) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(view
                .getContext());
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this,
                result));
        dialog.setNeutralButton(android.R.string.cancel, new JsConfirmCancelListener
                (this, result));
        // Not cancelable, so the only ways out are OK, which confirms, or Cancel, which cancels;
        // the back key cannot close the dialog without settling the JsResult.
        dialog.setCancelable(false);
        dialog.create();
        dialog.show();
        // Returning true tells WebView that the dialog built here answers the confirm.
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              android.webkit.JsPromptResult result) {
        // Prompts get the default WebChromeClient handling.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView progress (0–100) is forwarded so the toolbar can switch between its stop and
        // reload states.
        browser.updateToolbar(newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, android.graphics.Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title bar may be absent, in which case the title is dropped.
        if (browser.titleBar != null) {
            browser.titleBar.getTitleView().setText(title);
        }
    }
}
