/*
 * Drives the dictionary query menu of a search result on the home screen. Setup searches the home
 * keyword field for 山 and waits for the results, and query opens the menu from a result row's
 * indicator and picks an item. Each test first sets which sibling apps the package manager knows,
 * so the same menu item gives a download prompt, an update prompt or a launch.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The indicator of a result row opens the dictionary query menu, whose items go through
 * LaunchHelper and MarketLauncher to the sibling dictionaries.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryMenuTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        home = AppRunner.startHome();
        ((EditText) home.findViewById(R.id.edit_keyword)).setText("山");
        home.findViewById(R.id.custom_search_go).performClick();
        // Idling lets the search finish before a test reads the result list.
        AppRunner.idle();
    }

    /** Taps the indicator of the first result, then the menu item. */
    private void query(int item) {
        ListView list = FirstStartTest.resultList(home);
        // Adapter position 2 is the row whose indicator opens the menu; a new view is built from
        // the adapter rather than taken from the screen.
        View row = list.getAdapter().getView(2, null, list);
        row.findViewById(R.id.item_indicator).performClick();
        // Checking that the first entry reads 查看词语 makes sure chooseInDialog acts on the query
        // menu and not on some other dialog.
        assertEquals("查看词语", ((TextView) AppRunner.dialogList().getAdapter().getView(0, null, list)
                .findViewById(R.id.textview)).getText().toString());
        AppRunner.chooseInDialog(item);
    }

    private String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    private void install(String pkg, int versionCode) {
        // Only the package name and versionCode are filled in; the tests vary nothing else.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        shadowOf(home.getPackageManager()).installPackage(info);
    }

    @Test
    public void missingDictionaryIsOfferedOnItsStorePage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.wandoujia.com/apps/com.lorsalor.game.cnciyu"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for the store page intent gives that web intent an activity to
        // resolve to.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);

        query(0);
        // Item 0 names 汉语词典 and, with no such app installed, asks to download it.
        assertEquals(home.getString(R.string.app_download_tip_format, "汉语词典"), dialogMessage());
        AppRunner.clickInDialog(R.id.btn_confirm);
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void oldVersionAsksForAnUpdateAndACurrentOneIsLaunched() {
        // Version 9 of the idiom dictionary draws the update prompt for item 1. Version 2 of the
        // word dictionary, installed below, is launched directly with the query type and keyword
        // in its own URI scheme.
        install("com.lorsalor.game.chineseidiom", 9);
        query(1);
        assertEquals(home.getString(R.string.app_update_tip_format, "成语词典"), dialogMessage());

        install("com.lorsalor.game.cnciyu", 2);
        query(0);
        assertEquals("cnciyu://lorsalor.com?qt=1&q=%E5%B1%B1",
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
