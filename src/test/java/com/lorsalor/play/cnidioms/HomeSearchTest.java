/*
 * Tests searching from the home screen. The search-type dialog sets the type label, hint, input
 * type and saved preference. The go button runs a typed keyword, and for types 1 to 3 a tap on the
 * box opens a dialog of wheels whose choice fills the box and searches. A VIEW intent can carry a
 * search, the web buttons open the browser on the keyword, and the title menu opens other screens.
 * results() joins the titles of the result rows, so counts are in characters.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.idiom.list.IdiomItem;
import com.lorsalor.play.about.AboutActivity;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        home = AppRunner.startHome();
    }

    /**
     * Starts at position 2, past the two leading rows, and keeps only IdiomItem rows, so a search
     * for 山水 reads back "山水".
     */
    private String results() {
        ListView list = FirstStartTest.resultList(home);
        StringBuilder out = new StringBuilder();
        for (int i = 2; i < list.getCount(); i++) {
            Object o = list.getItemAtPosition(i);
            if (o instanceof IdiomItem) {
                out.append(((IdiomItem) o).getTitle());
            }
        }
        return out.toString();
    }

    private int resultCount() {
        // Counts code points rather than chars, so a character outside the Basic Multilingual
        // Plane counts once.
        return results().codePointCount(0, results().length());
    }

    private EditText keywordBox() {
        return (EditText) home.findViewById(R.id.edit_keyword);
    }

    private void chooseType(int type) {
        home.findViewById(R.id.search_type).performClick();
        AppRunner.chooseInDialog(type);
    }

    private void typeAndGo(String keyword) {
        keywordBox().setText(keyword);
        home.findViewById(R.id.custom_search_go).performClick();
        AppRunner.idle();
    }

    /** Turns each wheel of the picker shown last to the item with this text, then confirms. */
    private void pick(String... items) {
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_numeric);
        // Wheel w is turned to the item whose text equals items[w]. Wheels beyond the given items
        // keep their current item, and btn_edit confirms the dialog.
        for (int w = 0; w < items.length; w++) {
            WheelView wheel = (WheelView) wheels.getChildAt(w);
            int i = 0;
            while (!wheel.getViewAdapter().getItemText(i).toString().equals(items[w])) {
                i++;
            }
            wheel.setCurrentItem(i);
        }
        AppRunner.clickInDialog(R.id.btn_edit);
    }

    @Test
    public void choosingATypeChangesHintAndInputAndIsSaved() {
        chooseType(1);
        assertEquals("拼音", ((TextView) home.findViewById(R.id.search_type)).getText().toString());
        assertEquals(home.getString(R.string.hint_query_pinyin), keywordBox().getHint().toString());
        // Type 1, shown as 拼音, sets TYPE_NULL, so no keyboard opens and input comes from the
        // picker. Type 4 takes typed text again, and each choice is saved under the same index.
        assertEquals(InputType.TYPE_NULL, keywordBox().getInputType());
        assertEquals(1, Preferences.getQueryType(home));
        chooseType(4);
        assertEquals(InputType.TYPE_CLASS_TEXT, keywordBox().getInputType());
        assertEquals(4, Preferences.getQueryType(home));
    }

    @Test
    public void typedSearchesListResultsWithTheirCount() {
        typeAndGo("山水");
        assertEquals("山水", results());
        // The footer reports the number of results, here 2.
        assertEquals(home.getString(R.string.search_footer_result_complete_format, 2),
                ((TextView) home.findViewById(R.id.tv_search_result)).getText().toString());
        // Upper-case pinyin still matches: 102 results that include 中. A bare "8" gives 3478, and
        // under type 4 "pbf" gives only 字.
        typeAndGo("ZHONG");
        assertTrue(results().contains("中"));
        assertEquals(102, resultCount());
        typeAndGo("8");
        assertEquals(3478, resultCount());
        chooseType(4);
        typeAndGo("pbf");
        assertEquals("字", results());
    }

    @Test
    public void aCharacterBeyondTheSamplesIsListedAndOpens() {
        typeAndGo("龙");
        IdiomItem dragon = (IdiomItem) FirstStartTest.resultList(home).getItemAtPosition(2);
        // A result row for 龙 carries its title, pinyin, radical and stroke count, and tapping it
        // opens its page.
        assertEquals("龙 lóng 龍 5", dragon.getTitle() + " " + dragon.getPinyin() + " "
                + dragon.getRadical() + " " + dragon.getStrokes());
        FirstStartTest.resultList(home).performItemClick(null, 2, 2);
        IdiomActivity page = Robolectric.buildActivity(IdiomActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("龙", ((TextView) page.findViewById(R.id.tv_edit_title)).getText().toString());
    }

    @Test
    public void noResultToastsAndABlankKeywordOnlyClearsTheBox() {
        // No match leaves the list empty and shows the not-found toast.
        typeAndGo("の");
        assertEquals("", results());
        assertEquals(home.getString(R.string.idiom_not_found_format), ShadowToast.getTextOfLatestToast());
        typeAndGo("山");
        // A keyword of spaces only clears the box and keeps the previous results for 山.
        typeAndGo("   ");
        assertEquals("", keywordBox().getText().toString());
        assertEquals("山", results());
    }

    @Test
    public void eachPickerFillsTheBoxAndRunsTheSearch() {
        chooseType(1);
        keywordBox().performClick();
        WheelView initials = (WheelView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(R.id.ll_numeric)).getChildAt(0);
        // Every item of the first pinyin wheel must be lower-case letters only.
        for (int i = 0; i < initials.getViewAdapter().getItemsCount(); i++) {
            assertTrue(initials.getViewAdapter().getItemText(i).toString().matches("[a-z]+"));
        }
        // The last wheel's text becomes the keyword, and the search runs at once: 77 results,
        // including 长.
        pick("z", "zhang");
        assertEquals("zhang", keywordBox().getText().toString());
        assertTrue(results().contains("长"));
        assertEquals(77, resultCount());

        chooseType(2);
        keywordBox().performClick();
        // Type 2 has two wheels (here 3 and 子, 204 results); type 3 has one (2, 76 results).
        pick("3", "子");
        assertEquals(204, resultCount());

        chooseType(3);
        keywordBox().performClick();
        pick("2");
        assertEquals(76, resultCount());
    }

    @Test
    public void viewIntentRunsItsSearchAfterTheFirstDeploy() throws Exception {
        AppRunner.freshInstall();
        // The query parameter qt=2 selects the type shown as 部首, and q carries the keyword
        // percent-encoded. The search runs only once the first deploy has finished.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("cnchar://lorsalor.com?qt=2&q=%E5%AD%90"));
        home = Robolectric.buildActivity(HomeActivity.class, view).setup().get();
        AppRunner.finishThreads("DbDeployThread");
        assertEquals(204, resultCount());
        assertEquals("部首", ((TextView) home.findViewById(R.id.search_type)).getText().toString());
    }

    @Test
    public void webButtonsOpenTheBrowserOnTheKeyword() {
        // Both buttons take the box's text and percent-encode it into two different search
        // addresses.
        keywordBox().setText("山");
        home.findViewById(R.id.baidu_search_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://m.baidu.com/s?word=%E5%B1%B1", next.getStringExtra("uri"));
        home.findViewById(R.id.baike_search_btn).performClick();
        assertEquals("http://wapbaike.baidu.com/search?word=%E5%B1%B1",
                shadowOf(home).getNextStartedActivity().getStringExtra("uri"));
    }

    @Test
    public void titleMenuOpensCategoriesBookAndAbout() {
        // Title menu items 0 to 2 open these screens in this order.
        Class<?>[] screens = {CategoryActivity.class, BookActivity.class, AboutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            home.findViewById(R.id.title_btn_category).performClick();
            AppRunner.chooseInDialog(i);
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.title_btn_category).performClick();
        AppRunner.chooseInDialog(3);
        // Item 3 starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
