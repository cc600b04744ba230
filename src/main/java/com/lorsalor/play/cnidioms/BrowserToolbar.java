/*
 * Drives the browser toolbar: back, forward and a stop/reload button call into BrowserActivity,
 * and a progress bar shows loading. The activity calls updateButtons to sync back/forward with
 * history and setProgress with WebView progress. The stored progress decides both the stop/reload
 * icon and what a tap on that button does.
 */
package com.lorsalor.play.cnidioms;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.lorsalor.game.chinesechar.R;

class BrowserToolbar implements View.OnClickListener {
    final BrowserActivity browser;
    private View toolbar;
    private ImageButton backButton;
    private ImageButton forwardButton;
    private ProgressBar progressBar;
    private ImageButton stopRefreshButton;
    private int progress;

    public BrowserToolbar(BrowserActivity browser, View toolbar) {
        this.browser = browser;
        this.toolbar = toolbar;
        backButton = (ImageButton) toolbar.findViewById(R.id.ib_backward);
        backButton.setOnClickListener(this);
        backButton.setEnabled(false);
        forwardButton = (ImageButton) toolbar.findViewById(R.id.ib_forward);
        forwardButton.setOnClickListener(this);
        forwardButton.setEnabled(false);
        progressBar = (ProgressBar) toolbar.findViewById(R.id.pb_progress);
        progressBar.setVisibility(View.INVISIBLE);
        stopRefreshButton = (ImageButton) toolbar.findViewById(R.id.ib_stop_refresh);
        stopRefreshButton.setOnClickListener(this);
        stopRefreshButton.setImageResource(R.drawable.btn_toolbar_reload);
        // Starts at 100 so the first tap reloads, matching the reload icon set above.
        progress = 100;
    }

    private void goBack() {
        browser.goBack();
    }

    private void goForward() {
        browser.goForward();
    }

    private void stopOrReload() {
        // Exactly 100 means idle, so the tap reloads; any other value, including out-of-range
        // ones, stops loading.
        if (progress == 100) {
            browser.reloadPage();
        } else {
            browser.stopLoading();
        }
    }

    public void updateButtons() {
        backButton.setEnabled(browser.canGoBack());
        forwardButton.setEnabled(browser.canGoForward());
    }

    public void setProgress(int newProgress) {
        // Repeated equal values skip the view updates; any change re-applies the state for the new
        // range, e.g. going from 55 to 100 swaps to the reload icon and hides the bar.
        boolean stateChanged = progress != newProgress;
        progress = newProgress;
        if (stateChanged) {
            // Only 0–99 counts as loading; 100, negatives or larger values show the reload state.
            if (newProgress >= 0 && newProgress < 100) {
                stopRefreshButton.setImageResource(R.drawable.btn_toolbar_stop_loading);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                stopRefreshButton.setImageResource(R.drawable.btn_toolbar_reload);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            goBack();
        } else if (v == forwardButton) {
            goForward();
        } else if (v == stopRefreshButton) {
            stopOrReload();
        }
    }
}
