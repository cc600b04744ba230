/*
 * Tests the character page, IdiomActivity, reached the way a user gets there: searching 山水 on the
 * home screen and tapping a result. The page is a ViewPager with one child per built page. The
 * helpers find the child whose big character matches the title bar to read the fields of the
 * character on show. The tests cover swiping, the action menu (copy, share, report), online lookup
 * and the favorite star, checked through the clipboard, started intents and the favorites store.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.testing.AppRunner;
import com.umeng.fb.FeedbackActivity;

import com.lorsalor.game.chinesechar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CharacterPageTest {

    private HomeActivity home;
    private IdiomActivity page;

    /** Searches 山水 on the home screen and taps the second result. */
    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        home = AppRunner.startHome();
        ((EditText) home.findViewById(R.id.edit_keyword)).setText("山水");
        home.findViewById(R.id.custom_search_go).performClick();
        AppRunner.idle();
        ListView list = FirstStartTest.resultList(home);
        // Results start at position 2, so 3 is the second result, 水.
        list.performItemClick(null, 3, 3);
        Intent next = shadowOf(home).getNextStartedActivity();
        page = Robolectric.buildActivity(IdiomActivity.class, next).setup().get();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The pager holds several page views at once, the current one and its neighbours, so the shown
     * page is found by comparing its character label with the title bar. If none matches, the test
     * fails with an AssertionError.
     */
    private String pageText(int id) {
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView hanzi = (TextView) pager.getChildAt(i).findViewById(R.id.label_hanzi);
            if (hanzi.getText().toString().equals(text(R.id.tv_edit_title))) {
                return ((TextView) pager.getChildAt(i).findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError("no page of " + text(R.id.tv_edit_title));
    }

    @Test
    public void opensAtTheTappedCharacterAndSwipesThroughTheList() {
        // ids keeps the result order (山 is 6, 水 is 7), and the page opens at index 1, so the
        // counter reads 2/2.
        assertArrayEquals(new int[] {6, 7}, page.ids);
        assertEquals("水", text(R.id.tv_edit_title));
        assertEquals("shuǐ", pageText(R.id.label_pinyin));
        assertEquals("部首：水", pageText(R.id.label_bushou));
        assertEquals("笔画：4", pageText(R.id.label_strokes));
        assertTrue(pageText(R.id.label_summary).startsWith("①一种无色"));
        assertEquals("2/2", pageText(R.id.tv_number));
        ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(0);
        AppRunner.idle();
        assertEquals("山", text(R.id.tv_edit_title));
        assertEquals("1/2", pageText(R.id.tv_number));
    }

    @Test
    public void actionMenuCopiesSharesAndReportsAnError() {
        page.findViewById(R.id.title_btn_operate).performClick();
        AppRunner.chooseInDialog(0);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied text starts with the character, its pinyin, then radical and stroke count
        // separated by a tab, each part on its own line.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("水\nshuǐ\n部首：水\t笔画：4"));
        assertEquals(page.getString(R.string.content_copy_complete), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.title_btn_operate).performClick();
        AppRunner.chooseInDialog(1);
        // Sharing is wrapped in a chooser, and the real share intent is carried in EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("水\n"));

        page.findViewById(R.id.title_btn_operate).performClick();
        AppRunner.chooseInDialog(2);
        Intent next = shadowOf(page).getNextStartedActivity();
        // Reporting an error opens the feedback form titled 报错, with its content filled from the
        // fb_format_1 template using the character and its pinyin.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        assertEquals("报错", ((TextView) form.findViewById(R.id.umeng_fb_conversation_title)).getText().toString());
        assertEquals(page.getString(R.string.fb_format_1, "水", "shuǐ"),
                ((TextView) form.findViewById(R.id.umeng_fb_content)).getText().toString());
    }

    @Test
    public void browserButtonLooksTheCharacterUpOnline() {
        page.findViewById(R.id.btn_complete).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        // The lookup address carries the character percent-encoded as UTF-8 in its query.
        assertEquals("http://wapbaike.baidu.com/search?word=%E6%B0%B4", next.getStringExtra("uri"));
    }

    @Test
    public void starAddsAndRemovesTheCharacterInFavorites() {
        // Finds the page view of 水 in the same way pageText does, because the star is on that
        // page.
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        android.view.View current = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.label_hanzi)).getText().toString().equals("水")) {
                current = pager.getChildAt(i);
            }
        }
        // The first tap stores the favorite under reference id 7 (a non-zero row id) and shows the
        // pressed star. The second tap removes it, and findIdByRefId then returns 0.
        current.findViewById(R.id.fl_favorite).performClick();
        assertNotEquals(0, ServiceLocator.getFavoriteDao().findIdByRefId(7));
        assertEquals(android.view.View.VISIBLE, current.findViewById(R.id.iv_favorite_pressed).getVisibility());
        current.findViewById(R.id.fl_favorite).performClick();
        assertEquals(0, ServiceLocator.getFavoriteDao().findIdByRefId(7));
    }
}
