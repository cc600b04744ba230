/*
 * Handles the browser popup menu: only item 0 acts, opening the current page in an external app,
 * and every other index is ignored.
 */
package com.lorsalor.play.cnidioms;

import com.lorsalor.widget.popupmenu.PopupMenuItemListener;

class BrowserListener implements PopupMenuItemListener {
    final BrowserActivity browser;

    BrowserListener(BrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onItemSelected(int which) {
        if (which == 0) {
            browser.openInExternalApp();
        }
    }
}
