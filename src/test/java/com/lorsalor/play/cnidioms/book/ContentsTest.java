/*
 * Drives the book screen and its contents screen together under Robolectric. Each test starts a
 * BookActivity on a freshly deployed database, opens ContentsActivity from the intent the book
 * started for a result, acts on it, then hands that activity's result back to the book and checks
 * where the book is. openContents must run before returnToBook, which reuses the request and
 * activity it stores, and AppRunner.idle runs the main looper after each step so posted work is
 * done before the asserts.
 */
package com.lorsalor.play.cnidioms.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorsalor.game.favorites.FavoriteDao;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.testing.AppRunner;
import com.lorsalor.widget.gesturelistview.GestureListView;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ContentsTest {

    private BookActivity book;
    /**
     * Set by openContents; returnToBook delivers the result under this same intent, so it must
     * belong to the contents activity currently held.
     */
    private ShadowActivity.IntentForResult request;
    /**
     * Kept so a test can take the contents through pause, stop and destroy itself.
     */
    private ActivityController<ContentsActivity> controller;
    private ContentsActivity contents;

    @Before
    public void setUp() throws Exception {
        // Clears ServiceLocator's static stores and BookActivity's static state left by an earlier
        // test, before deploy builds them again.
        AppRunner.freshInstall();
        AppRunner.deploy(RuntimeEnvironment.getApplication());
        book = Robolectric.buildActivity(BookActivity.class).setup().get();
        AppRunner.idle();
    }

    /** Opens the contents from the book's top bar. */
    private void openContents() {
        book.findViewById(R.id.ib_toc).performClick();
        request = shadowOf(book).getNextStartedActivityForResult();
        // setup takes the activity through create, start and resume, with the book's own request
        // intent as its launch intent.
        controller = Robolectric.buildActivity(ContentsActivity.class, request.intent).setup();
        contents = controller.get();
        AppRunner.idle();
    }

    /** Hands the contents' result back to the book. */
    private void returnToBook() {
        ShadowActivity shadow = shadowOf(contents);
        // receiveResult feeds the book's onActivityResult with the code and intent the contents
        // set before finishing.
        shadowOf(book).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        AppRunner.idle();
    }

    private int bookPosition() {
        return ((ListView) book.findViewById(R.id.lv_listview)).getFirstVisiblePosition();
    }

    @Test
    public void tappingAPageReturnsItsCharacterAndTheBookJumpsThere() {
        openContents();
        ListView pages = (ListView) contents.findViewById(R.id.lv_contents);
        // Builds the row from the adapter instead of reading a child, so it does not depend on
        // what the list has laid out; position 4 is labelled page 5.
        View row = pages.getAdapter().getView(4, null, pages);
        assertEquals("中", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_page)).getText().toString());
        pages.performItemClick(row, 4, 5);
        assertTrue(contents.isFinishing());
        returnToBook();
        // The book scrolls to the tapped position, 4, not to the page number 5 shown.
        assertEquals(4, bookPosition());
    }

    @Test
    public void bookmarksListInBookOrderSwipeToDeleteAndTheTabComesBack() {
        FavoriteDao dao = ServiceLocator.getFavoriteDao();
        // Inserted with 12 before 3, so the asserts below prove the list is ordered by the first
        // argument, not by insertion.
        dao.insert(12, "月", "yuè", "月", "4");
        dao.insert(3, "大", "dà,dài", "大", "3");
        openContents();
        ((RadioGroup) contents.findViewById(R.id.rg_group)).check(R.id.rb_bookmark);
        AppRunner.idle();
        ListView marks = (ListView) contents.findViewById(R.id.lv_bookmark);
        assertEquals(2, marks.getCount());
        View first = marks.getChildAt(0);
        assertEquals("大", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_page)).getText().toString());
        // A bookmark inserted during the test is labelled today.
        assertEquals("今天", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        GestureListView gestures = (GestureListView) contents.findViewById(R.id.container);
        // the list declared in the layout tells its scrolling through the gesture view
        final int[] scrolls = new int[1];
        gestures.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int count, int total) {
                scrolls[0]++;
            }
        });
        marks.requestLayout();
        AppRunner.idle();
        // A relayout must produce at least one onScroll through the listener set on the gesture
        // view.
        assertTrue(scrolls[0] > 0);
        float y = first.getTop() + first.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A 200-pixel drag to the left across the middle of the first row, all at one timestamp,
        // is the swipe that shows its delete button.
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        gestures.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y, 0));
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_delete).getVisibility());
        first.findViewById(R.id.btn_delete).performClick();
        // 0 from findIdByRefId means the bookmark with reference 3 is no longer stored.
        assertEquals(0, dao.findIdByRefId(3));
        assertEquals(1, marks.getAdapter().getCount());
        assertEquals(View.GONE, contents.findViewById(R.id.ll_empty_view).getVisibility());

        contents.onBackPressed();
        // The old contents is destroyed before reopening, so the checked tab seen next is restored
        // by a new activity.
        controller.pause().stop().destroy();
        returnToBook();
        openContents();
        assertEquals(R.id.rb_bookmark, ((RadioGroup) contents.findViewById(R.id.rg_group)).getCheckedRadioButtonId());
        ListView again = (ListView) contents.findViewById(R.id.lv_bookmark);
        again.performItemClick(again.getChildAt(0), 0, 0);
        returnToBook();
        // The remaining bookmark has reference 12 and the book lands one lower, at 11, as position
        // 4 matched page 5 in the first test.
        assertEquals(11, bookPosition());
    }

    @Test
    public void libraryClosesContentsAndBookWhileBackKeepsReading() {
        openContents();
        contents.onBackPressed();
        // Back leaves result code 1 and the book stays open; the library button below leaves 0 and
        // the book finishes too.
        assertEquals(1, shadowOf(contents).getResultCode());
        returnToBook();
        assertTrue(!book.isFinishing());

        openContents();
        contents.findViewById(R.id.btn_library).performClick();
        assertTrue(contents.isFinishing());
        assertEquals(0, shadowOf(contents).getResultCode());
        returnToBook();
        assertTrue(book.isFinishing());
    }
}
