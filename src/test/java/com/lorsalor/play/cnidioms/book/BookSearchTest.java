/*
 * Tests the book's search screen, which is started for a result from the book's search button.
 * openSearch keeps the request so a result can be handed back to the book, and type sets the
 * keyword and waits for the search threads. results and footer then read what the screen shows.
 * Keywords are searched as characters, as page numbers or, after the type chooser, by another key,
 * and the state survives closing the screen.
 */
package com.lorsalor.play.cnidioms.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.cnidioms.BrowserActivity;
import com.lorsalor.testing.AppRunner;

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
public class BookSearchTest {

    private BookActivity book;
    private ShadowActivity.IntentForResult request;
    private ActivityController<SearchActivity> controller;
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        AppRunner.deploy(RuntimeEnvironment.getApplication());
        book = Robolectric.buildActivity(BookActivity.class).setup().get();
        // Idling first lets the book settle before its search button is tapped.
        AppRunner.idle();
        openSearch();
    }

    private void openSearch() {
        book.findViewById(R.id.ib_search).performClick();
        // The captured request holds the intent that SearchActivity is built from, and it is
        // needed again to deliver the search result back to the book.
        request = shadowOf(book).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(SearchActivity.class, request.intent).setup();
        search = controller.get();
        AppRunner.idle();
    }

    private void type(String keyword) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edit_keyword)).setText(keyword);
        // Setting the text is enough to start a search; the test then waits for the threads named
        // SearchTask so that the list and footer are final.
        AppRunner.finishThreads("SearchTask");
    }

    /** The characters listed, row 0 being the list title. */
    private String results() {
        ListView list = (ListView) search.findViewById(R.id.lv_result);
        StringBuilder out = new StringBuilder();
        for (int i = 1; i < list.getCount(); i++) {
            Object o = list.getItemAtPosition(i);
            // Only CharEntry items count; anything else in the list adds nothing to the string.
            if (o instanceof CharEntry) {
                out.append(((CharEntry) o).getHanzi());
            }
        }
        return out.toString();
    }

    private String footer() {
        return ((TextView) search.findViewById(R.id.tv_search_result)).getText().toString();
    }

    @Test
    public void chineseKeywordSearchesAndATappedResultTakesTheBookThere() throws Exception {
        type("山");
        assertEquals("山", results());
        assertEquals(search.getString(R.string.search_footer_result_complete_format, 1), footer());
        ListView list = (ListView) search.findViewById(R.id.lv_result);
        // Position 1 is the first result after the title row; tapping it finishes the search with
        // a result.
        list.performItemClick(null, 1, 1);
        assertTrue(search.isFinishing());
        ShadowActivity shadow = shadowOf(search);
        // The result code and intent of the finished search are fed back to the book under the
        // original request, as the framework would do on return.
        shadowOf(book).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        AppRunner.idle();
        // The book then scrolls so that the found character's row, position 5, comes first.
        assertEquals(5, ((ListView) book.findViewById(R.id.lv_listview)).getFirstVisiblePosition());
    }

    @Test
    public void pageNumberShowsThatPageAndOtherKeywordsFindNothing() throws Exception {
        // An all-digit keyword is taken as a page number: 12 lists the character of page 12 under
        // the page-number title.
        type("12");
        assertEquals("月", results());
        ListView list = (ListView) search.findViewById(R.id.lv_result);
        assertEquals(search.getString(R.string.search_title_page_num),
                ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        type("abc");
        assertEquals("", results());
        assertEquals(search.getString(R.string.search_footer_result_complete_format, 0), footer());
        // pages run from 1 to the book's size; 0 and past the end are no page numbers
        type("0");
        assertEquals("", results());
        // 76287 is one past the last page, 76286.
        type("76287");
        assertEquals("", results());
        type("5000");
        assertEquals("䝝", results());
        // 24 characters or more are not searched
        type("山山山山山山山山山山山山山山山山山山山山山山山山");
        assertEquals(search.getString(R.string.search_footer_result_complete_format, 0), footer());
    }

    @Test
    public void typeChooserRerunsTheSearchAndWebButtonsOpenTheBrowser() throws Exception {
        type("子");
        assertEquals("子", results());
        search.findViewById(R.id.search_type).performClick();
        AppRunner.chooseInDialog(2);
        AppRunner.finishThreads("SearchTask");
        // Counting code points rather than chars counts each result once, even where a character
        // takes a surrogate pair.
        assertEquals(204, results().codePointCount(0, results().length()));
        assertEquals("部首", ((TextView) search.findViewById(R.id.search_type)).getText().toString());

        search.findViewById(R.id.btn_search_web).performClick();
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.baidu.com/s?word=%E5%AD%90", web.getStringExtra("uri"));
        search.findViewById(R.id.btn_search_baike).performClick();
        assertEquals("http://wapbaike.baidu.com/search?word=%E5%AD%90",
                shadowOf(search).getNextStartedActivity().getStringExtra("uri"));
    }

    @Test
    public void keywordAndResultsComeBackOnTheNextVisit() throws Exception {
        type("山");
        // Cancel returns result code 1 to the book.
        search.findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, shadowOf(search).getResultCode());
        controller.pause().stop().destroy();
        // openSearch only idles the main looper and types nothing, yet the keyword, results and
        // footer are back.
        openSearch();
        assertEquals("山", ((EditText) search.findViewById(R.id.edit_keyword)).getText().toString());
        assertEquals("山", results());
        assertEquals(search.getString(R.string.search_footer_result_complete_format, 1), footer());
    }
}
