/*
 * An in-app browser screen that takes an optional title and URL from its launch intent, sets up a
 * WebView with JavaScript, zoom and DOM storage, and loads the URL or a default Baidu page.
 * homeUrl is the fallback whenever the WebView reports no URL, so address display, reload and
 * external opening all work before any page has loaded. The network-settings panel hides the
 * WebView while it is shown, and every navigation or reload hides the panel again first. The
 * openedExternally flag ties a successful hand-off to another app to finishing this activity when
 * it stops, and onResume clears the flag.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorsalor.play.util.Toaster;
import com.lorsalor.ui.ListTitleBar;
import com.lorsalor.widget.confirm.ConfirmDialog;
import com.lorsalor.widget.popupmenu.PopupMenuDialog;

import com.lorsalor.game.chinesechar.R;

public class BrowserActivity extends Activity implements View.OnClickListener {

    ListTitleBar titleBar;
    WebView webView;
    protected WebViewClient webViewClient;
    protected WebChromeClient webChromeClient;
    private String homeUrl;
    private BrowserToolbar toolbar;
    private NetworkSettingsBar wizard;
    /**
     * True only after openInExternalApp has started another app; onStop then finishes this
     * activity, and onResume clears it so an ordinary stop later does not close the browser.
     */
    private boolean openedExternally;
    
    /**
     * Description:
     * startup browser
     */
    public static final void launch(Activity context, String url, String titleStr) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", titleStr);
        intent.putExtra("uri", url);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
    
    /**
     * Does nothing if it is called before onCreate has built the toolbar.
     */
    void updateToolbar(int progress) {
        if(toolbar != null) {
            toolbar.setProgress(progress);
        }
    }
    
    /**
     * Lists the op_external_executor entries in a popup, and BrowserListener, constructed with
     * this activity, handles the choice.
     */
    private void showOpenWithChooser(){
        PopupMenuDialog.showPopupMenu(this, null, this.getResources().getStringArray(R.array.op_external_executor),
                "", new BrowserListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The back key steps through WebView history first, and goBack also hides the wizard
        // panel; the activity closes with the reverse slide only when there is no history.
        if (canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Unlike the back key, the title bar's back button closes the screen even when page
        // history exists.
        if (v == titleBar.getBackButton()) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else if (v == titleBar.getCategoryView()) {
            showOpenWithChooser();
        } else if (v == titleBar.getEditButton()) {
            showAddressDialog();
        }
    }
    
    private void loadPage(String url) {
        if(this.webView != null)
            this.webView.loadUrl(url);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        openedExternally = false;
        
        titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
        titleBar.setVisible(true);
        titleBar.getBackButton().setOnClickListener(this);
        titleBar.getBackButton().setText(getString(R.string.btn_back));
        titleBar.getCategoryView().setOnClickListener(this);
        titleBar.getEditButton().setOnClickListener(this);
        titleBar.getEditButton().setText(getString(R.string.btn_address));
        
        // Both clients and the download listener receive this activity; the clients are kept in
        // fields so onDestroy can detach them.
        webViewClient = new BrowserWebViewClient(this);
        webChromeClient = new BrowserChromeClient(this);
        webView = (WebView) findViewById(R.id.wv_browser);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setDownloadListener(new BrowserDownloadListener(this));
        
        // The stub is handed over still unexpanded; NetworkSettingsBar decides when it is shown.
        ViewStub stubWizard = (ViewStub) findViewById(R.id.vs_browser_wizard);
        wizard = new NetworkSettingsBar(this, stubWizard);
        toolbar = new BrowserToolbar(this, this.findViewById(R.id.ll_toolbar));

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing or empty title falls back to the app name, and a missing or empty URL falls
        // back to the Baidu home page.
        title = TextUtils.isEmpty(title) ? getString(R.string.app_name) : title;
        String url = intent.getStringExtra("uri");
        homeUrl = TextUtils.isEmpty(url) ? "http://www.baidu.com" : url;
        
        this.titleBar.getTitleView().setText(title);
        
        this.loadPage(this.homeUrl);
    }
    
    @Override
    protected void onDestroy() {
        // The clients are detached and the WebView is stopped and destroyed; nulling webView turns
        // the later null-checked methods (loadPage, stopLoading, canGoBack and others) into
        // no-ops.
        super.onDestroy();
        this.webViewClient = null;
        this.webChromeClient = null;
        if(this.webView != null){
            this.webView.setWebChromeClient(null);
            this.webView.setWebViewClient(null);
            this.webView.stopLoading();
            this.webView.destroy();
            this.webView = null;
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        openedExternally = false;
        // If the panel is still showing on return, the page is reloaded, and reloadPage hides the
        // panel through setWizardVisible(false).
        if(this.wizard != null && this.wizard.isPanelVisible()){
            this.reloadPage();
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Set only by a successful external launch, so leaving for another app closes the browser
        // behind it.
        if(openedExternally)
            this.finish();
    }
    
    /**
     * Returns true only when the connectivity service exists and reports an active network that is
     * available; no active network gives false.
     */
    boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        
        if (cm == null) {
            result = false;
        } else {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Showing the panel clears and hides the WebView, and INVISIBLE keeps its layout space. Hiding
     * the panel makes the WebView visible again only if the panel was actually up. Without a
     * wizard, nothing changes.
     */
    void setWizardVisible(boolean visible) {
        if (this.wizard != null) {
            if (visible && webView != null) {
                webView.clearView();
                webView.clearFocus();
                webView.removeAllViews();
                webView.setVisibility(View.INVISIBLE);
            }
            if (!visible && wizard.isPanelVisible()) {
                webView.setVisibility(View.VISIBLE);
            }
            this.wizard.setPanelVisible(visible);
        }
    }
    
    final boolean canGoForward() {
        return webView == null ? false : webView.canGoForward();
    }
    
    /**
     * The wizard is always hidden first, even when there is no forward history; the return value
     * tells whether navigation happened.
     */
    final boolean goForward() {
        boolean canForward = false;
        setWizardVisible(false);
        if (canGoForward()) {
            webView.goForward();
            canForward = true;
        }
        return canForward;
    }
    
    final boolean canGoBack() {
        return webView == null ? false : webView.canGoBack();
    }
    
    /**
     * Mirrors goForward: the wizard is hidden first, and the method returns false when the WebView
     * is gone or has no back history.
     */
    final boolean goBack() {
        boolean canBack = false;
        setWizardVisible(false);
        if (canGoBack()) {
            webView.goBack();
            canBack = true;
        }
        return canBack;
    }

    final void stopLoading() {
        if(this.webView != null)
            this.webView.stopLoading();
    }
    
    /**
     * With an empty current URL there is nothing to reload, so homeUrl is loaded instead;
     * otherwise the current page is reloaded.
     */
    final void reloadPage() {
        setWizardVisible(false);
        if (this.webView != null) {
            if (TextUtils.isEmpty(webView.getUrl())) {
                this.webView.loadUrl(this.homeUrl);
            } else {
                this.webView.reload();
            }
        }
    }
    
    /**
     * For example, if the WebView is destroyed or has no URL yet, homeUrl is returned.
     */
    final String getCurrentUrl() {
        String url;
        if(webView == null)
            url = this.homeUrl;
        else {
            url = webView.getUrl();
            url = TextUtils.isEmpty(url)? this.homeUrl : url;
        }
        return url;
    }
    
    /**
     * Shows the current URL in a centered confirm dialog; its copy button is handled by
     * CopyAddressClickListener.
     */
    private void showAddressDialog() {
        ConfirmDialog.show(this, 0, getString(R.string.title_address),
                getCurrentUrl(), Gravity.CENTER, getString(R.string.btn_copy), getString(R.string.btn_cancel),
                new CopyAddressClickListener(this), null);
    }
    
    final void showToolbar() {
        if(this.toolbar != null) {
            this.toolbar.updateButtons();
        }
    }

    final void openInExternalApp() {
        try {
            String url = this.homeUrl;
            if(this.webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                url = webView.getUrl();
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String mimeType = "";
            if(TextUtils.isEmpty(extension))
                mimeType = "*/*";
            else {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if(TextUtils.isEmpty(mimeType))
                    mimeType = "*/*";
            }
            System.out.println(mimeType + " : " + url);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setDataAndType(uri, mimeType);
            startActivity(intent);
            this.openedExternally = true;
        } catch (Exception e) {
            // Any failure, such as no app handling the intent, shows a toast and leaves the flag
            // false so the browser stays open.
            Toaster.show(this, R.string.op_external_not_found);
            this.openedExternally = false;
        }
    }
}
