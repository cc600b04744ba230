/*
 * Tests the in-app browser screen by building BrowserActivity with an address and a title, then
 * standing in for the web engine: each test calls the chrome, page or download client that the
 * activity installed on the web view. The shadow's records (last loaded address, back and reload
 * counts), together with the activity's views, dialogs, toasts and started intents, show how the
 * screen reacted. Script alerts and confirms need a JsResult, which apps cannot construct, so
 * result() builds one by reflection and routes its outcome into the shared confirmed flag.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's web view stands in for the engine: it records what it is asked to do, and the
 * test plays the engine's calls to the clients.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private BrowserActivity browser;
    private WebView web;
    /**
     * Shadow of web: gives back the clients the activity set on the view and counts the calls the
     * activity makes on it.
     */
    private ShadowWebView engine;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        // The activity reads the "uri" and "title" extras; the first test also builds one without
        // them to check the fallbacks.
        Intent intent = new Intent().putExtra("uri", "http://localhost/a").putExtra("title", "山");
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        web = (WebView) browser.findViewById(R.id.wv_browser);
        engine = shadowOf(web);
    }

    /**
     * Reads the label that starts out with the title extra and later follows the page's own title.
     */
    private String title() {
        return ((TextView) browser.findViewById(R.id.label_title)).getText().toString();
    }

    @Test
    public void loadsTheGivenPageOrTheHomePageAndShowsItsTitle() {
        assertEquals("http://localhost/a", engine.getLastLoadedUrl());
        assertEquals("山", title());
        // Delivering a page title the way the engine would must replace the extra's title on the
        // label.
        engine.getWebChromeClient().onReceivedTitle(web, "页面标题");
        assertEquals("页面标题", title());

        // With no extras the activity loads a fixed home address and shows the app name as the
        // title.
        BrowserActivity plain = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertEquals("http://www.baidu.com",
                shadowOf((WebView) plain.findViewById(R.id.wv_browser)).getLastLoadedUrl());
        assertEquals(plain.getString(R.string.app_name),
                ((TextView) plain.findViewById(R.id.label_title)).getText().toString());
    }

    @Test
    public void toolbarFollowsTheWebView() {
        View back = browser.findViewById(R.id.ib_backward);
        // The shadow reports that it cannot go back until setCanGoBack is called, so the button
        // starts disabled.
        assertFalse(back.isEnabled());
        engine.setCanGoBack(true);
        // The flag is set before a finished page is reported, and only the report is expected to
        // make the button pick up the new state.
        engine.getWebViewClient().onPageFinished(web, "http://localhost/b");
        assertTrue(back.isEnabled());
        back.performClick();
        assertEquals(1, engine.getGoBackInvocations());

        // Progress below 100 counts as loading: the bar shows and the shared stop/refresh button
        // stops rather than reloads, so the reload count stays 0.
        engine.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.pb_progress).getVisibility());
        browser.findViewById(R.id.ib_stop_refresh).performClick();
        // while loading the button stops instead of reloading
        assertEquals(0, engine.getReloadInvocations());
        // At 100 the bar becomes INVISIBLE rather than GONE, and the same button now reloads once.
        engine.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.INVISIBLE, browser.findViewById(R.id.pb_progress).getVisibility());
        browser.findViewById(R.id.ib_stop_refresh).performClick();
        assertEquals(1, engine.getReloadInvocations());
    }

    @Test
    public void addressIsShownAndCopied() {
        // The edit button opens a dialog that shows the current address; confirming it copies the
        // address and shows a success toast.
        browser.findViewById(R.id.btn_edit).performClick();
        assertEquals("http://localhost/a",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        AppRunner.clickInDialog(R.id.btn_confirm);
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://localhost/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(browser.getString(R.string.address_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openWithHandsThePageOnOrToastsWhenNothingCan() {
        // Item 0 of the title menu hands the current address to another app through an ACTION_VIEW
        // intent.
        browser.findViewById(R.id.title_btn_category).performClick();
        AppRunner.chooseInDialog(0);
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/a", view.getDataString());

        // With checkActivities(true) the shadow application refuses intents that no activity
        // resolves, so the same choice now ends in the not-found toast.
        shadowOf(browser.getApplication()).checkActivities(true);
        browser.findViewById(R.id.title_btn_category).performClick();
        AppRunner.chooseInDialog(0);
        assertEquals(browser.getString(R.string.op_external_not_found), ShadowToast.getTextOfLatestToast());
        // A download is also handed off, finds no handler and shows a second toast, which brings
        // the count to two.
        engine.getDownloadListener().onDownloadStart("http://localhost/f.zip", "", "", "application/zip", 1);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void loadErrorShowsTheNetworkBarAndRefreshHidesIt() {
        // A load error hides the web view (INVISIBLE) and shows the network bar, whose wifi button
        // opens the wireless settings screen.
        engine.getWebViewClient().onReceivedError(web, -2, "offline", "http://localhost/a");
        assertEquals(View.VISIBLE, browser.findViewById(R.id.browser_wizard).getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());
        browser.findViewById(R.id.btn_wifi_setting).performClick();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(browser).getNextStartedActivity().getAction());
        // Refresh removes the bar entirely (GONE) and shows the web view again.
        browser.findViewById(R.id.btn_refresh).performClick();
        assertEquals(View.GONE, browser.findViewById(R.id.browser_wizard).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    /**
     * A one-element array lets the proxy's lambda write the outcome. Each part of the script test
     * resets it to false first, so a true left over from an earlier dialog cannot pass the check.
     */
    private static boolean[] confirmed = new boolean[1];

    /**
     * JsResult's only constructor takes the nested ResultReceiver interface, and neither is
     * public, so both are reached by name. The proxy treats any call on the receiver as the
     * completion report, reads getResult() from the JsResult passed as its first argument, and
     * stores it in confirmed.
     */
    private static JsResult result() throws Exception {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object r = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[] {receiver},
                (proxy, method, args) -> {
                    confirmed[0] = ((JsResult) args[0]).getResult();
                    return null;
                });
        Constructor<JsResult> c = JsResult.class.getDeclaredConstructor(receiver);
        c.setAccessible(true);
        return c.newInstance(r);
    }

    @Test
    public void scriptAlertAndConfirmGetDialogs() throws Exception {
        WebChromeClient chrome = engine.getWebChromeClient();
        // Returning true means the activity handles the alert itself. After the positive click,
        // idle() lets posted work finish before the flag is checked.
        assertTrue(chrome.onJsAlert(web, "", "注意", result()));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertTrue(confirmed[0]);
        // Back, or a tap outside, also lets the script go on
        confirmed[0] = false;
        assertTrue(chrome.onJsAlert(web, "", "注意", result()));
        // Cancelling the dialog must still report a positive result, so the script is not left
        // waiting.
        ShadowDialog.getLatestDialog().cancel();
        AppRunner.idle();
        assertTrue(confirmed[0]);

        confirmed[0] = false;
        assertTrue(chrome.onJsConfirm(web, "", "确定吗", result()));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog shows a neutral button as well as the positive one, and the positive
        // one reports true.
        assertTrue(ask.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertTrue(confirmed[0]);
    }
}
