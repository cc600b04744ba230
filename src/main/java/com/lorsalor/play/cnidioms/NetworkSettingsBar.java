/*
 * Lazily inflates a network panel from a ViewStub and toggles it for BrowserActivity. The panel
 * offers a wireless settings shortcut and a reload button; the reload button and its separator
 * show only when the activity reports a network. The views stay null until the panel is first
 * shown, so hiding it before then inflates nothing.
 */
package com.lorsalor.play.cnidioms;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import com.lorsalor.game.chinesechar.R;

class NetworkSettingsBar implements View.OnClickListener {
    final BrowserActivity browser;
    private ViewStub stub;
    private View panel;
    private View wifiSettingButton;
    private View separator;
    private View refreshButton;

    public NetworkSettingsBar(BrowserActivity browser, ViewStub stub) {
        this.browser = browser;
        this.stub = stub;
        panel = null;
        wifiSettingButton = null;
        separator = null;
        refreshButton = null;
    }

    private void openWifiSettings() {
        Intent intent;
        // API 14 and up use the wireless settings action; older releases target the settings
        // component directly.
        if (android.os.Build.VERSION.SDK_INT >= 14) {
            intent = new Intent("android.settings.WIRELESS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent("/");
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
            intent.setAction("android.intent.action.VIEW");
        }

        // If no settings screen can be started, the exception is dropped and nothing happens.
        try {
            browser.startActivity(intent);
        } catch (Exception ex) {
        }
    }

    private void refreshPage() {
        browser.reloadPage();
    }

    private void inflatePanel() {
        // ViewStub.inflate works only once because the stub replaces itself, so the panel field
        // guards against repeat calls.
        if (panel == null) {
            View panel = stub.inflate();
            wifiSettingButton = panel.findViewById(R.id.btn_wifi_setting);
            wifiSettingButton.setOnClickListener(this);
            separator = panel.findViewById(R.id.tv_seperator);
            refreshButton = panel.findViewById(R.id.btn_refresh);
            refreshButton.setOnClickListener(this);
            this.panel = panel;
        }
    }

    public void setPanelVisible(boolean visible) {
        // Hiding a panel that was never inflated is a no-op, which avoids inflating it only to
        // hide it.
        if (panel == null && !visible) {
            return;
        }
        inflatePanel();
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Network state is read each time the panel is shown, so the refresh button matches
            // conditions at that moment.
            boolean networkAvailable = browser.isNetworkAvailable(panel
                    .getContext());
            separator.setVisibility(networkAvailable ? View.VISIBLE : View.GONE);
            refreshButton.setVisibility(networkAvailable ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPanelVisible() {
        // Reports false until the panel has been inflated.
        return (panel != null) && (panel.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == wifiSettingButton) {
            openWifiSettings();
        } else if (v == refreshButton) {
            refreshPage();
        }
    }
}
