/*
 * Reacts to WebView page events for BrowserActivity. The toolbar is shown both when a page starts
 * and when it finishes. A load error calls setWizardVisible(true), SSL errors abort the load, and
 * URL loading keeps the default handling.
 */
package com.lorsalor.play.cnidioms;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrowserWebViewClient extends WebViewClient {
    final BrowserActivity browser;

    BrowserWebViewClient(BrowserActivity activity) {
        super();
        this.browser = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        browser.showToolbar();
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        browser.showToolbar();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        browser.setWizardVisible(true);
    }

    @Override
    public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
        // Cancelling the handler stops the load for any certificate error, with no prompt offered.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
