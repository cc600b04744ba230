package com.lorsalor.helper.launch;

import android.content.DialogInterface;

import com.lorsalor.launch.MarketLauncher;

/**
 * Yes in the download or update dialog: opens the app's store page.
 */
class StoreClickListener implements DialogInterface.OnClickListener {
    final MarketLauncher launcher;

    StoreClickListener(MarketLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so any button this listener is attached to opens the store.
        launcher.openStore();
    }
}
