package com.lorsalor.play.cnidioms;

import com.lorsalor.widget.menu.SelectionListener;

/**
 * Menu item 0 opens the page in an external app; other items are ignored.
 */
class BrowserListener implements SelectionListener {
    final BrowserActivity browser;

    BrowserListener(BrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onSelect(int i) {
        if (i == 0) {
            browser.openInExternalApp();
        }
    }
}
