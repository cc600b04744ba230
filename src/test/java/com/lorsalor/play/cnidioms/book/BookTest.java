/*
 * Tests the book reader, where each page is one character shown as a ListView row at position page
 * minus 1. Setup only resets the app, so a test can store a page in Preferences before open builds
 * BookActivity and waits for its list. The tests then drive the bars, the digit-wheel page picker
 * with its history of jumps, the seek bar popup, the top menu, the bookmark and the navigation
 * buttons, checking list position, title and page number.
 */
package com.lorsalor.play.cnidioms.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsalor.play.cnidioms.BrowserActivity;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.testing.AppRunner;
import com.lorsalor.widget.seek.PageSeekBar;
import com.umeng.fb.FeedbackActivity;

import com.lorsalor.game.chinesechar.R;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

    private ActivityController<BookActivity> controller;
    private BookActivity book;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        // No activity is built here, so tests that need a saved page set it first and then call
        // open themselves.
        AppRunner.deploy(RuntimeEnvironment.getApplication());
    }

    /** Opens the book as the home title menu does. */
    private void open() {
        controller = Robolectric.buildActivity(BookActivity.class).setup();
        book = controller.get();
        list = (ListView) book.findViewById(R.id.lv_listview);
        // Idling lets the list settle on its saved position before titles and page numbers are
        // read.
        AppRunner.idle();
    }

    private String text(int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return book.findViewById(id).getVisibility();
    }

    @Test
    public void opensAtTheSavedCharacterAndATapTogglesTheBars() {
        open();
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals("一", text(R.id.tv_title));
        assertEquals("1/76286", text(R.id.tv_page_number));
        // A tap on a page row toggles the top, bottom and seek bars together and stores the choice
        // in Preferences.
        list.getChildAt(0).performClick();
        assertEquals(View.GONE, visibility(R.id.fl_book_top_bar));
        assertEquals(View.GONE, visibility(R.id.ll_book_bottom_bar));
        assertEquals(View.GONE, visibility(R.id.fl_seek_bar));
        assertEquals(false, Preferences.isBookNavVisible(book));
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.fl_book_top_bar));

        Preferences.setBookIdiomId(book, 12);
        controller.pause().stop().destroy();
        // Destroying the reader writes the page on screen, 1, over the 12 stored just before, so
        // 12 is stored again before reopening.
        assertEquals(1, Preferences.getBookIdiomId(book));
        Preferences.setBookIdiomId(book, 12);
        open();
        // Page 12 sits at list position 11 and is titled 月.
        assertEquals(11, list.getFirstVisiblePosition());
        assertEquals("月", text(R.id.tv_title));
        assertEquals("12/76286", text(R.id.tv_page_number));
    }

    private static void turn(WheelView wheel, String digit) {
        int i = 0;
        // Items are matched by text rather than by index, because a wheel's first item is not
        // always 0.
        while (!wheel.getViewAdapter().getItemText(i).toString().equals(digit)) {
            i++;
        }
        wheel.setCurrentItem(i);
    }

    @Test
    public void pageNumberPickerJumpsAndHistoryStepsBackAndForward() {
        open();
        book.findViewById(R.id.tv_page_number).performClick();
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_numeric);
        // There are five wheels, one for each digit of the 76286 page count.
        assertEquals(5, wheels.getChildCount());
        // the rightmost wheel is the lowest digit: page 12
        turn((WheelView) wheels.getChildAt(4), "2");
        turn((WheelView) wheels.getChildAt(3), "1");
        // The picker's title shows the character of the chosen page before the page is confirmed.
        assertEquals("月", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.label_title)).getText().toString());
        AppRunner.clickInDialog(R.id.btn_edit);
        assertEquals(11, list.getFirstVisiblePosition());
        assertEquals("12/76286", text(R.id.tv_page_number));
        // After the jump, tv_pre offers the page that was left, 1.
        assertEquals(book.getString(R.string.book_num_pre, 1), text(R.id.tv_pre));

        book.findViewById(R.id.tv_pre).performClick();
        AppRunner.idle();
        assertEquals(0, list.getFirstVisiblePosition());
        // Stepping back makes the page that was left, 12, available going forward.
        assertEquals(book.getString(R.string.book_num_next, 12), text(R.id.tv_next));
        book.findViewById(R.id.tv_next).performClick();
        AppRunner.idle();
        assertEquals(11, list.getFirstVisiblePosition());
        // With no page further forward, the button turns INVISIBLE and keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, visibility(R.id.tv_next));
    }

    private String pickerTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.label_title)).getText().toString();
    }

    @Test
    public void pickerOpenedOnAPageKeepsItAndNamesEachPicksCharacter() {
        Preferences.setBookIdiomId(RuntimeEnvironment.getApplication(), 3);
        open();
        book.findViewById(R.id.tv_page_number).performClick();
        // Opening the picker on page 3 starts the wheels at that page, so confirming without
        // turning anything keeps it.
        assertEquals("大", pickerTitle());
        AppRunner.clickInDialog(R.id.btn_edit);
        assertEquals("3/76286", text(R.id.tv_page_number));
        // with the higher wheels at 0 the lowest one starts at 1, yet reads its own digit
        book.findViewById(R.id.tv_page_number).performClick();
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_numeric);
        turn((WheelView) wheels.getChildAt(4), "5");
        assertEquals("中", pickerTitle());
        AppRunner.clickInDialog(R.id.btn_edit);
        assertEquals("5/76286", text(R.id.tv_page_number));
        // on page 10 the lowest wheel, which started at 1, shows 0 again
        list.setSelection(9);
        AppRunner.idle();
        book.findViewById(R.id.tv_page_number).performClick();
        AppRunner.clickInDialog(R.id.btn_edit);
        assertEquals("10/76286", text(R.id.tv_page_number));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as a device does
    public void pagesPastTheWrittenCharactersOpenAndScrollOn() {
        open();
        book.findViewById(R.id.tv_page_number).performClick();
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_numeric);
        // Wheels are indexed from the top digit, so wheel w gets character w of the string: 3, 8,
        // 1, 4, 3.
        String page = "38143";
        for (int w = 0; w < page.length(); w++) {
            turn((WheelView) wheels.getChildAt(w), page.substring(w, w + 1));
        }
        // The title is a character written as a surrogate pair and is compared by its two UTF-16
        // units.
        assertEquals("\uD849\uDF66", pickerTitle());
        AppRunner.clickInDialog(R.id.btn_edit);
        assertEquals("38143/76286", text(R.id.tv_page_number));
        TextView pageNumber = (TextView) book.findViewById(R.id.tv_page_number);
        pageNumber.requestLayout();
        AppRunner.idle();
        // After a fresh layout, the five-digit page number must still fit on one line.
        assertEquals(1, pageNumber.getLineCount());
        assertEquals("\uD849\uDF66", text(R.id.tv_title));
        // scrolling on past 云, the last written character
        list.setSelection(41);
        AppRunner.idle();
        assertEquals("云", text(R.id.tv_title));
        // Position 42 is page 43, the first page after 云 at position 41.
        list.setSelection(42);
        AppRunner.idle();
        assertEquals("43/76286", text(R.id.tv_page_number));
        assertEquals("㐀", text(R.id.tv_title));
    }

    @Test
    public void pickerWheelsNeverGoPastThePageCount() {
        open();
        book.findViewById(R.id.tv_page_number).performClick();
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_numeric);
        WheelView top = (WheelView) wheels.getChildAt(0);
        // The top wheel offers only 0 to 7, because the first digit of 76286 is 7.
        assertEquals(8, top.getViewAdapter().getItemsCount());
        turn(top, "7");
        turn((WheelView) wheels.getChildAt(1), "6");
        // With 7 and 6 on top, the third wheel stops at 2 so that 762xx cannot pass 76286; with
        // 75, all ten digits return.
        assertEquals(3, ((WheelView) wheels.getChildAt(2)).getViewAdapter().getItemsCount());
        turn((WheelView) wheels.getChildAt(1), "5");
        assertEquals(10, ((WheelView) wheels.getChildAt(2)).getViewAdapter().getItemsCount());
    }

    @Test
    public void draggingTheSeekBarShowsThePageAndReleasingJumpsThere() {
        Preferences.setBookIdiomId(RuntimeEnvironment.getApplication(), 20);
        open();
        PageSeekBar seek = (PageSeekBar) book.findViewById(R.id.seek);
        // Progress is 76285 minus the pages before this one: page 20 gives 76285 − 19 = 76266.
        assertEquals(76285 - 19, seek.getProgress());
        // the thumb stands at the page's height; drag it to the top, page 1
        float x = seek.getWidth() / 2f;
        // The thumb's y is the top padding plus the track height times 19/76285, the share of
        // pages before page 20; the move to y 0 asks for page 1.
        float y = seek.getPaddingTop() + (seek.getHeight() - seek.getPaddingTop() - seek.getPaddingBottom())
                * 19f / 76285f;
        long t = SystemClock.uptimeMillis();
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 0, 0));
        // The drag shows a popup window with the character and page number it would jump to.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // the popup keeps its own size, inside the screen
        assertTrue(content.getMeasuredWidth() < book.getResources().getDisplayMetrics().widthPixels);
        assertEquals("一", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(book.getString(R.string.seek_page_num_format, 1),
                ((TextView) content.findViewById(R.id.tv_page)).getText().toString());
        // Releasing makes the jump, which is checked on the list position and the page number.
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
        AppRunner.idle();
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals("1/76286", text(R.id.tv_page_number));
    }

    @Test
    public void topBarMenuAndBookmark() {
        open();
        book.findViewById(R.id.ib_nav).performClick();
        AppRunner.chooseInDialog(0);
        ClipboardManager clipboard = (ClipboardManager) book.getSystemService(Context.CLIPBOARD_SERVICE);
        // Menu item 0 copies the page's text, which starts with the character and its pinyin on
        // separate lines.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("一\nyī\n"));
        book.findViewById(R.id.ib_nav).performClick();
        AppRunner.chooseInDialog(1);
        // Item 1 shares through a chooser, item 2 opens the in-app browser and item 3 opens the
        // feedback screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(book).getNextStartedActivity().getAction());
        book.findViewById(R.id.ib_nav).performClick();
        AppRunner.chooseInDialog(2);
        assertEquals(BrowserActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        book.findViewById(R.id.ib_nav).performClick();
        AppRunner.chooseInDialog(3);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());

        book.findViewById(R.id.iv_bookmark_normal).performClick();
        // The bookmark is stored as a favorite keyed by the page's id, 1; a found id is nonzero.
        assertNotEquals(0, ServiceLocator.getFavoriteDao().findIdByRefId(1));
        assertEquals(View.VISIBLE, visibility(R.id.iv_favorite_pressed));
        // off again at once, before any scroll
        book.findViewById(R.id.iv_bookmark_normal).performClick();
        assertEquals(0, ServiceLocator.getFavoriteDao().findIdByRefId(1));
        book.findViewById(R.id.iv_bookmark_normal).performClick();
        // Moving to page 2 hides the filled mark and returning to page 1 shows it again, since the
        // favorite stays stored.
        list.setSelection(1);
        AppRunner.idle();
        assertEquals(View.GONE, visibility(R.id.iv_favorite_pressed));
        list.setSelection(0);
        AppRunner.idle();
        assertEquals(View.VISIBLE, visibility(R.id.iv_favorite_pressed));
        book.findViewById(R.id.iv_bookmark_normal).performClick();
        assertEquals(0, ServiceLocator.getFavoriteDao().findIdByRefId(1));

        book.findViewById(R.id.ib_toc).performClick();
        // Contents and search are started for a result so that they can send the book to a page.
        assertEquals(ContentsActivity.class.getName(), shadowOf(book).getNextStartedActivityForResult().intent.getComponent().getClassName());
        book.findViewById(R.id.ib_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(book).getNextStartedActivityForResult().intent.getComponent().getClassName());
        book.findViewById(R.id.btn_library).performClick();
        // The library button finishes the reader.
        assertTrue(book.isFinishing());
    }
}
