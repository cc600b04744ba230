/*
 * Opens each screen through its own static start or launch method, called on a home activity, then
 * builds the activity named by the recorded intent with that intent and checks that its window is
 * shown. Intents are consumed in order, one start call and then one openNext, so each check sees
 * the intent its own call recorded.
 */
package com.lorsalor.play.cnidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lorsalor.play.about.AboutActivity;
import com.lorsalor.play.about.ContactActivity;
import com.lorsalor.play.about.DonateActivity;
import com.lorsalor.play.about.HopeActivity;
import com.lorsalor.play.about.ThanksActivity;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.play.cnidioms.book.ContentsActivity;
import com.lorsalor.play.cnidioms.book.SearchActivity;
import com.lorsalor.testing.AppRunner;
import com.umeng.fb.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Every screen opens from the intent its own start method builds, with all its resources.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppRunner.freshInstall();
        AppRunner.deploy(RuntimeEnvironment.getApplication());
        // The home activity serves only as the context whose started intents are recorded.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the activity that the last start call asked for. */
    private Activity openNext() {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // start.
        Intent next = shadowOf(home).getNextStartedActivity();
        // Building with the recorded intent hands its extras, such as the ids and titles given to
        // the start methods, to the new activity.
        Activity a = Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(next), next).setup().get();
        assertTrue(a.getWindow().getDecorView().isShown());
        return a;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // The class comes from the intent's component name; a checked failure becomes an
            // AssertionError, so the test fails with the cause.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void everyScreenOpensFromItsStart() {
        AboutActivity.start(home);
        openNext();
        ContactActivity.start(home);
        openNext();
        HopeActivity.start(home);
        openNext();
        ThanksActivity.start(home);
        openNext();
        DonateActivity.start(home);
        openNext();
        RecommendActivity.start(home);
        openNext();
        FavoriteActivity.start(home);
        openNext();
        IdiomActivity.startIdiom(home, 1);
        openNext();
        BrowserActivity.launch(home, "http://localhost/", "t");
        openNext();
        CategoryEntryActivity.start(home, 1001, "c");
        openNext();
        ContentsActivity.launch(home, 19);
        openNext();
        SearchActivity.launch(home, 19);
        openNext();
        // The feedback launcher targets a library activity, so its class is checked as well as
        // being opened.
        com.lorsalor.play.feedback.FeedbackLauncher.openFeedback(home, "t", "x", null);
        assertEquals(FeedbackActivity.class, classOf(openNextIntent()));
        home.startActivity(new Intent(home, CategoryActivity.class));
        openNext();
        home.startActivity(new Intent(home, BookActivity.class));
        openNext();
    }

    private Intent openNextIntent() {
        // Peeking leaves the intent queued for openNext, so the same intent is both opened and
        // returned here.
        Intent next = shadowOf(home).peekNextStartedActivity();
        openNext();
        return next;
    }
}
