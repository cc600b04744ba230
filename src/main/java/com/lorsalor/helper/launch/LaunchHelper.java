package com.lorsalor.helper.launch;

import android.content.Context;
import android.view.Gravity;

import com.lorsalor.launch.MarketLauncher;
import com.lorsalor.widget.confirm.ConfirmDialog;

import com.lorsalor.game.chinesechar.R;

/**
 * Starts an installed, up-to-date app through its launcher; otherwise asks whether to download or
 * update it, and a yes opens its store page.
 */
public class LaunchHelper {
    private Context context;
    private MarketLauncher launcher;

    public LaunchHelper(Context context, MarketLauncher launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    public void launch() {
        // Both checks are needed: an installed but outdated app gets the update prompt, not a
        // launch.
        if (launcher.isInstalled() && launcher.isUpToDate()) {
            launcher.launchIntent();
        } else {
            // Both formats take the app's label as their argument.
            int formatId = launcher.isInstalled() ? R.string.app_update_tip_format : R.string.app_download_tip_format;
            ConfirmDialog.show(context, 0, "", context.getString(formatId, launcher.getLabel()), Gravity.CENTER,
                    context.getString(R.string.btn_yes), context.getString(R.string.btn_no),
                    new StoreClickListener(launcher), null);
        }
    }
}
