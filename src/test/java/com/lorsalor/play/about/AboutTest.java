/*
 * Robolectric tests of the about screen, each starting from a fresh install set up by AppRunner.
 * Every row of the about groups is tapped and the intent it starts is checked, the store row is
 * tried again with no app able to take it, and the contact page's lines and a text page's back
 * button are exercised.
 */
package com.lorsalor.play.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.play.cnidioms.RecommendActivity;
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
public class AboutTest {

    private AboutActivity about;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** Taps row i of a group and returns the activity it started. */
    private Intent tap(int group, int i) {
        ((LinearLayout) about.findViewById(group)).getChildAt(i).performClick();
        // getNextStartedActivity also takes the intent off the recorded queue, so each tap is
        // checked against its own start.
        return shadowOf(about).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachRowDoesItsJob() {
        assertEquals("汉字字典 1.0", ((TextView) about.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(HopeActivity.class.getName(), screen(tap(R.id.ll_group_1, 0)));
        assertEquals(ThanksActivity.class.getName(), screen(tap(R.id.ll_group_1, 1)));
        assertEquals(RecommendActivity.class.getName(), screen(tap(R.id.ll_group_2, 0)));
        // The store row starts a view intent for another app rather than a screen of this app, so
        // its data string is compared instead of a class name.
        assertEquals("market://details?id=com.lorsalor.game.chinesechar", tap(R.id.ll_group_2, 1).getDataString());
        Intent share = tap(R.id.ll_group_2, 2);
        // Sharing goes through a chooser, so the text is read from the wrapped intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("汉字字典"));
        assertEquals(DonateActivity.class.getName(), screen(tap(R.id.ll_group_donate, 0)));
        Intent feedback = tap(R.id.ll_group_3, 0);
        // The feedback intent is built into a running activity so its form can be read and sent;
        // sending must finish the form.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        assertEquals("意见反馈", ((TextView) form.findViewById(R.id.umeng_fb_conversation_title)).getText().toString());
        form.findViewById(R.id.umeng_fb_btnSendFb).performClick();
        assertTrue(form.isFinishing());
        assertEquals(ContactActivity.class.getName(), screen(tap(R.id.ll_group_3, 1)));
    }

    @Test
    public void storeRowToastsWhenNoStoreCanOpen() {
        // With checkActivities on, startActivity fails when no activity matches, as on a device
        // without a store app, so the row must fall back to its toast.
        shadowOf(about.getApplication()).checkActivities(true);
        tap(R.id.ll_group_2, 1);
        assertEquals(about.getString(R.string.about_market_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactLinesAreCopied() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        int[][] lines = {{R.id.tv_qq, R.string.contact_qq_copy_complete},
                {R.id.tv_qq_group, R.string.contact_qq_group_copy_complete},
                {R.id.tv_mail, R.string.contact_email_copy_complete},
                {R.id.tv_weibo, R.string.contact_weibo_copy_complete}};
        // Each pair is a contact text view and the string its copy toast must show; after the
        // click the clipboard must hold the view's own text.
        for (int[] line : lines) {
            TextView view = (TextView) contact.findViewById(line[0]);
            view.performClick();
            assertEquals(view.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(contact.getString(line[1]), ShadowToast.getTextOfLatestToast());
        }
        HopeActivity hope = Robolectric.buildActivity(HopeActivity.class).setup().get();
        // This back button belongs to TextPageActivity's title bar, which routes it to
        // onBackPressed.
        hope.findViewById(R.id.btn_back).performClick();
        assertTrue(hope.isFinishing());
    }
}
