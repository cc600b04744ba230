/*
 * Dialog button handler that copies the browser's current URL to the clipboard and confirms with a
 * toast; which button was pressed is ignored.
 */
package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;

import com.lorsalor.play.util.ClipboardHelper;
import com.lorsalor.play.util.Toaster;

import com.lorsalor.game.chinesechar.R;

class CopyAddressClickListener implements DialogInterface.OnClickListener {
    final BrowserActivity browser;

    CopyAddressClickListener(BrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ClipboardHelper.copyText(browser, browser.getCurrentUrl());
        Toaster.show(browser, R.string.address_copy_success);
    }
}
