/*
 * Tests the category screen and the screens it leads to. CategoryActivity lists the groups of the
 * catalog chosen in its edit dialog, and the choice is saved and shown as the title. A group tap
 * starts CategoryEntryActivity with the group's title, and a character tap there starts
 * IdiomActivity. Robolectric only records started intents, so the test builds each following
 * activity from the recorded intent itself.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.play.util.Preferences;
import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private CategoryActivity categories;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        AppRunner.deploy(RuntimeEnvironment.getApplication());
        categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        list = (ListView) categories.findViewById(R.id.list_result);
    }

    /**
     * Casts the row at a list position to CategoryItem. In the pinyin catalog, position 0 holds a
     * letter heading and position 1 the first group.
     */
    private String title(int position) {
        return ((CategoryItem) list.getItemAtPosition(position)).getTitle();
    }

    @Test
    public void catalogButtonSwitchesTheCategoryAndSavesIt() {
        assertEquals("按拼音", ((TextView) categories.findViewById(R.id.label_title)).getText().toString());
        assertEquals("C", title(0));
        assertEquals("chang", title(1));
        // Scrolling down first lets the final check show that switching catalogs returns the list
        // to the top.
        list.setSelection(20);
        AppRunner.idle();
        categories.findViewById(R.id.btn_edit).performClick();
        // Dialog choice 2 is stored as category id 3, so the dialog index and the saved id differ
        // by one.
        AppRunner.chooseInDialog(2);
        assertEquals(3, Preferences.getCategoryId(categories));
        assertEquals("按笔画", ((TextView) categories.findViewById(R.id.label_title)).getText().toString());
        assertEquals("1～3画", title(0));
        assertEquals("01画", title(1));
        AppRunner.idle();
        // back at the top: the first row, or the first selectable one below its title
        assertTrue(list.getFirstVisiblePosition() <= 1);
    }

    @Test
    public void catalogOpensItsGroupsAndACharacterOpensOverTheCatalog() {
        // 按拼音 › C › chang, then che
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals("chang", next.getStringExtra("title"));
        // Rows of the entry screen begin with a heading ("二声") at 0, followed by characters.
        CategoryEntryActivity entries = Robolectric.buildActivity(CategoryEntryActivity.class, next).setup().get();
        ListView rows = (ListView) entries.findViewById(R.id.list_result);
        assertEquals("二声", ((CategoryEntry) rows.getItemAtPosition(0)).getTitle());
        assertEquals("长", ((CategoryEntry) rows.getItemAtPosition(1)).getTitle());
        rows.performItemClick(null, 1, 1);
        Intent page = shadowOf(entries).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), page.getComponent().getClassName());
        // The character opens with id 35, and its "array" holds only that id.
        assertEquals(35, page.getIntExtra("id", 0));
        assertArrayEquals(new int[] {35}, page.getIntArrayExtra("array"));
    }
}
