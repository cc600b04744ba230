/*
 * Covers the home screen's first start and its pull-to-refresh list. On a first start the database
 * is deployed on a thread named DbDeployThread while a progress dialog shows; on later starts a
 * random list appears at once. The remaining tests use ElasticListView and ListViewEdgeDetector
 * directly: header replacement, pull-down refresh, measuring a pinned title under a low header,
 * and judging list edges. resultList is also used by the other home tests.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.dict.CharDbCopier;
import com.lorsalor.idiom.list.IdiomItem;
import com.lorsalor.testing.AppRunner;
import com.lorsalor.widget.elasticlistview.ElasticListView;
import com.lorsalor.widget.elasticlistview.ListViewEdgeDetector;
import com.lorsalor.widget.elasticlistview.header.PullHeaderView;

import com.lorsalor.game.chinesechar.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
    }

    /**
     * ElasticListView wraps a ListView, and getView returns that inner list, which holds the rows
     * and adapter.
     */
    static ListView resultList(HomeActivity home) {
        return ((ElasticListView) home.findViewById(R.id.elv_listview)).getView();
    }

    @Test
    public void firstStartDeploysTheDatabaseAndShowsARandomList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup() runs the first start, which has already shown the wait dialog.
        Dialog wait = ShadowDialog.getLatestDialog();
        // the wait dialog was shown; the deploy may already have closed it
        assertTrue(wait instanceof ProgressDialog);

        // Once AppRunner.finishThreads has run the deploy thread, the dialog must be closed and
        // the database reported valid.
        AppRunner.finishThreads("DbDeployThread");
        assertFalse(wait.isShowing());
        assertTrue(CharDbCopier.isDbValid(home));
        File db = new File(home.getFilesDir(), "chinese.db");
        // The size check runs only when the database file is in the files directory.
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
        // The second build must show no new dialog (the shown count is unchanged) and still put an
        // IdiomItem at position 2.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(resultList(home).getItemAtPosition(2) instanceof IdiomItem);
    }

    @Test
    public void closingTheScreenDuringTheDeployClosesItsDialog() throws Exception {
        // create() alone leaves the deploy running with its dialog open. Destroying the screen
        // must close that dialog, and the thread is still run out before the test ends.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        controller.destroy();
        assertFalse(wait.isShowing());
        AppRunner.finishThreads("DbDeployThread");
    }

    @Test
    public void pullingTheListDownShowsANewRandomListAndClosesTheHeader() throws Exception {
        HomeActivity home = AppRunner.startHome();
        ElasticListView elastic = (ElasticListView) home.findViewById(R.id.elv_listview);
        // a new header takes the old one's place above the list
        PullHeaderView header = new PullHeaderView(home);
        elastic.setHeader(header);
        // The new header becomes child 0, and the inner list stays as child 1.
        assertSame(header, elastic.getChildAt(0));
        assertSame(resultList(home), elastic.getChildAt(1));
        final int[] changes = new int[1];
        // The observer counts data-set changes, which shows that a new list arrived.
        resultList(home).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // A drag of 600 px: down at y 100, fifteen moves from 140 to 700 in steps of 40, then up
        // at 700.
        long t = SystemClock.uptimeMillis();
        elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 140; y <= 700; y += 40) {
            elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        elastic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        AppRunner.idle();

        // After idle() the list has changed at least once and refreshing has ended, so the header
        // has closed.
        assertTrue(changes[0] > 0);
        assertFalse(elastic.isRefreshing());
    }

    @Test
    public void pinnedTitleKeepsItsOwnHeightUnderALowHeader() {
        ElasticListView elastic = new ElasticListView(RuntimeEnvironment.getApplication());
        View header = new View(elastic.getContext());
        header.setMinimumHeight(10);
        elastic.setHeader(header);
        TextView pinned = new TextView(elastic.getContext());
        pinned.setText("汉字");
        pinned.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        elastic.setPinnedHeaderView(pinned);
        elastic.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        int height = pinned.getMeasuredHeight();
        pinned.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(pinned.getMeasuredHeight(), height);
    }

    /** A list 300 high, 50 below the top of its parent, with eight rows 40 high. */
    @Test
    public void listEdgesAreJudgedInTheListsOwnCoordinates() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ListView list = new ListView(parent.getContext());
        list.setAdapter(new ArrayAdapter<String>(parent.getContext(), 0, new String[8]) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                View row = new View(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return row;
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        lp.topMargin = 50;
        parent.addView(list, lp);
        parent.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // The layout puts the list at 50 to 350 in the parent's coordinates, while its own
        // coordinates run from 0 to 300.
        parent.layout(0, 0, 320, 400);

        ListViewEdgeDetector edges = new ListViewEdgeDetector(list);
        // The first row starts at 0 in the list's coordinates, so the list is at its top.
        assertTrue(edges.isAtTop());
        // the last row runs from 280 to 320, partly hidden
        assertEquals(7, list.getLastVisiblePosition());
        // The last row ends at 320, past the list's height of 300, so the list is not at its
        // bottom. In the parent's coordinates 320 would lie inside 350 and would read as the
        // bottom.
        assertFalse(edges.isAtBottom());
    }
}
