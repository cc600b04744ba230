package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.lorsalor.dict.CharDbCopier;
import com.lorsalor.idiom.list.IdiomItem;
import com.lorsalor.testing.AppRunner;
import com.lorsalor.widget.elasticlistview.ElasticListView;

import com.lorsalor.game.chinesechar.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
    }

    static ListView resultList(HomeActivity home) {
        return ((ElasticListView) home.findViewById(R.id.elv_listview)).getView();
    }

    @Test
    public void firstStartDeploysTheDatabaseAndShowsARandomList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog wait = ShadowDialog.getLatestDialog();
        // the wait dialog was shown; the deploy may already have closed it
        assertTrue(wait instanceof ProgressDialog);

        AppRunner.finishThreads("ConnectionCheckThread");
        assertFalse(wait.isShowing());
        assertTrue(CharDbCopier.isDbValid(home));
        File db = new File(home.getFilesDir(), "chinese.db");
        if (db.exists()) {
            assertEquals(19710976, db.length());
        }
        // row 0 is the search box, row 1 the list title
        IdiomItem first = (IdiomItem) resultList(home).getItemAtPosition(2);
        assertFalse(first.getTitle().isEmpty());
        assertFalse(first.getPinyin().isEmpty());
        assertFalse(first.getRadical().isEmpty());

        // a later start, in a new process, deploys nothing and shows a random list at once
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppRunner.freshInstall();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(resultList(home).getItemAtPosition(2) instanceof IdiomItem);
    }

    @Test
    public void pullingTheListDownShowsANewRandomListAndClosesTheHeader() throws Exception {
        HomeActivity home = AppRunner.startHome();
        ElasticListView elastic = (ElasticListView) home.findViewById(R.id.elv_listview);
        final int[] changes = new int[1];
        resultList(home).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        long t = SystemClock.uptimeMillis();
        elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 140; y <= 700; y += 40) {
            elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        AppRunner.idle();

        assertTrue(changes[0] > 0);
        assertFalse(elastic.isRefreshing());
    }
}
