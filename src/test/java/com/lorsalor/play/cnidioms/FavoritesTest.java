/*
 * Tests the favorites screen over a store seeded in setUp. It checks that rows are grouped under a
 * day heading with the newest first, and that a tap opens the character with the whole list as
 * context. It also covers edit mode: select all, a confirmed delete that leaves the empty tip, the
 * prompt shown when nothing is checked, and back leaving edit mode before it leaves the screen.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.game.favorites.FavoriteDao;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.testing.AppRunner;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private FavoriteActivity favorites;
    private ListView list;

    /** Two favorites, 水 (character 7) then 山 (character 6), in rows 1 and 2 of the store. */
    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        AppRunner.deploy(RuntimeEnvironment.getApplication());
        FavoriteDao dao = ServiceLocator.getFavoriteDao();
        // The values match what the character page shows for 水: pinyin shuǐ, radical 水 and 4
        // strokes.
        dao.insert(7, "水", "shuǐ", "水", "4");
        // The pause gives the two inserts different creation times, so newest-first order does not
        // rest on a tie.
        Thread.sleep(5);
        dao.insert(6, "山", "shān", "山", "3");
        favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        list = (ListView) favorites.findViewById(R.id.list_result);
    }

    @Test
    public void listsTodayNewestFirstAndOpensTheTappedCharacter() {
        // Row 0 is the heading for today, and 山, inserted last, comes before 水.
        assertEquals("今天", ((FavoriteItem) list.getItemAtPosition(0)).getTitle());
        assertEquals("山", ((FavoriteItem) list.getItemAtPosition(1)).getTitle());
        assertEquals("水", ((FavoriteItem) list.getItemAtPosition(2)).getTitle());
        // Row 2 is 水. The intent carries its id 7, its index among the characters only (1, since
        // the heading is not counted), and all ids in display order.
        list.performItemClick(null, 2, 2);
        Intent next = shadowOf(favorites).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("index", 0));
        assertArrayEquals(new int[] {6, 7}, next.getIntArrayExtra("array"));
    }

    @Test
    public void editModeSelectsAllDeletesAfterConfirmingAndShowsTheEmptyTip() {
        favorites.findViewById(R.id.btn_edit).performClick();
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.favorite_edit_title).getVisibility());
        favorites.findViewById(R.id.btn_select_all).performClick();
        // favoriteList is reachable from the test, so the adapter's checked state can be inspected
        // directly.
        assertTrue(favorites.favoriteList.getAdapter().allChecked());
        favorites.findViewById(R.id.btn_extract).performClick();
        // The confirm message is formatted with the number of checked items, here 2.
        assertEquals(favorites.getString(R.string.favorite_confirm_delete_format, 2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        AppRunner.clickInDialog(R.id.btn_confirm);
        assertEquals(0, ServiceLocator.getFavoriteDao().listByCreated().size());
        assertEquals(0, list.getAdapter().getCount());
        TextView tip = (TextView) favorites.findViewById(R.id.tv_empty_tip);
        // Once the list is empty, the tip's text carries exactly one inline image span.
        assertEquals(1, ((Spanned) tip.getText()).getSpans(0, tip.length(), ImageSpan.class).length);
    }

    @Test
    public void deletingWithNothingCheckedOnlyAsksToChooseAndBackLeavesEditModeFirst() {
        favorites.findViewById(R.id.btn_edit).performClick();
        // In edit mode a tap toggles the row, so two taps on row 1 leave nothing checked.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 1, 1);
        favorites.findViewById(R.id.btn_extract).performClick();
        assertEquals(favorites.getString(R.string.favorite_confirm_select_none),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // With nothing checked, the dialog only asks for a choice: it has no cancel button, and
        // both favorites stay in the store.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(2, ServiceLocator.getFavoriteDao().listByCreated().size());

        // The first back press only leaves edit mode and brings back the normal title. The second
        // one finishes the screen.
        favorites.onBackPressed();
        assertFalse(favorites.isFinishing());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.favorite_normal_title).getVisibility());
        favorites.onBackPressed();
        assertTrue(favorites.isFinishing());
    }
}
