package com.lorsalor.play.cnidioms;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lorsalor.play.util.Toaster;

import com.lorsalor.game.chinesechar.R;

/**
 * Hands a download link to another app; with no app to take it, a toast is shown instead.
 */
class BrowserDownloadListener implements DownloadListener {
    final BrowserActivity browser;

    BrowserDownloadListener(BrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // Uri.parse does not check the url; a link no app can open is caught below.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            browser.startActivity(intent);
        } catch (Exception e) {
            Toaster.show(browser, R.string.op_external_not_found);
        }
    }
}
