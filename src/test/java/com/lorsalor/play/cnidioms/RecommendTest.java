/*
 * Checks the recommendation screen, which lists sibling apps under category headers, marks the
 * installed ones and sends a tap to the app, its web page or the store. Setup installs only the
 * word dictionary, gives it a launcher activity, and drives RecommendActivity through create,
 * start and resume. Tests then read rows either freshly built from the adapter or as laid out on
 * screen.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    private ActivityController<RecommendActivity> controller;
    private RecommendActivity recommend;
    private ListView list;

    /** The word dictionary is installed, with a launcher screen. */
    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        String pkg = "com.lorsalor.game.cnciyu";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The same ApplicationInfo is given to the package and to the launcher ResolveInfo, so
        // both describe one app.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // With this MAIN/LAUNCHER entry, a tap on the installed row can start cnciyu's Main
        // activity, as the tap test expects.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, launcher);
        controller = Robolectric.buildActivity(RecommendActivity.class).setup();
        recommend = controller.get();
        list = (ListView) recommend.findViewById(R.id.lv_level);
    }

    private View row(int position) {
        // Builds a new view for the position instead of returning the child on screen, so it shows
        // what the adapter would bind now.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsCategoriesWithEntriesAndMarksInstalledOnes() {
        // Rows 0 and 3 are category headers bound as plain TextViews; rows 1, 2 and 4 are app
        // entries, five rows in all.
        assertEquals("字词工具", ((TextView) row(0)).getText().toString());
        assertEquals("汉语词典", ((TextView) row(1).findViewById(R.id.item_title)).getText().toString());
        // A left compound drawable on the summary marks an installed app: row 1 is the installed
        // word dictionary and row 2 is not installed.
        assertNotNull(((TextView) row(1).findViewById(R.id.item_summary)).getCompoundDrawables()[0]);
        assertNull(((TextView) row(2).findViewById(R.id.item_summary)).getCompoundDrawables()[0]);
        assertEquals("国学经典", ((TextView) row(3)).getText().toString());
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void rowsOnScreenShowAnAppRemovedWhileAway() {
        // getChildAt reads the row already on screen, so the test covers rebinding of visible rows
        // and not only fresh adapter views.
        TextView summary = (TextView) list.getChildAt(1).findViewById(R.id.item_summary);
        assertNotNull(summary.getCompoundDrawables()[0]);
        controller.pause().stop();
        // The package goes away while the activity is stopped; after restart and idle, the same
        // on-screen row must drop its drawable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.lorsalor.game.cnciyu");
        controller.restart().start().resume();
        AppRunner.idle();
        summary = (TextView) list.getChildAt(1).findViewById(R.id.item_summary);
        assertNull(summary.getCompoundDrawables()[0]);
    }

    @Test
    public void tapLaunchesTheInstalledAppElseItsPageElseTheStore() {
        // Position 1 is installed, so its launcher component is started; position 4 gets its web
        // page and position 2 a market details URI.
        list.performItemClick(null, 1, 1);
        assertEquals("com.lorsalor.game.cnciyu.Main",
                shadowOf(recommend).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 4, 4);
        assertEquals("http://m.wandoujia.com/apps/com.lorsalor.game.tangshi",
                shadowOf(recommend).getNextStartedActivity().getDataString());
        list.performItemClick(null, 2, 2);
        assertEquals("market://details?id=com.lorsalor.game.chineseidiom",
                shadowOf(recommend).getNextStartedActivity().getDataString());
    }
}
