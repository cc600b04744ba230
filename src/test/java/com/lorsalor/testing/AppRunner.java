package com.lorsalor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorsalor.dict.CharDbCopier;
import com.lorsalor.play.cnidioms.HomeActivity;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.play.util.ServiceLocator;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test support: the app keeps its stores and screen state in static fields, which outlive one
 * test in Robolectric's shared class loader, so each test starts from a fresh install.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Forgets the stores of an earlier test, as a new process would. */
    public static void freshInstall() throws Exception {
        // These names must match ServiceLocator's static fields exactly. After a rename,
        // getDeclaredField throws and every test fails in setUp.
        for (String name : new String[] {"appContext", "repository", "dataManager", "favoriteDao",
                "idShuffler", "bookStore"}) {
            Field f = ServiceLocator.class.getDeclaredField(name);
            f.setAccessible(true);
            // The fields are static, so the target object is null.
            f.set(null, null);
        }
        BookActivity.resetStaticState();
    }

    /** Unpacks the character database as the first start does. */
    public static void deploy(Context context) {
        // A failed unpack stops the test here rather than at the first query that needs the
        // database.
        if (!new CharDbCopier(context).prepareDb()) {
            throw new AssertionError("deploy failed");
        }
        // Init runs only after the database file is in place.
        ServiceLocator.init(context);
    }

    /** The list of the dialog shown last: a popup menu, choice or context menu. */
    public static ListView dialogList() {
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first in child order: the first ListView found is returned, or null when the tree has
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of the dialog shown last. */
    public static void chooseInDialog(int position) {
        ListView list = dialogList();
        // The tapped row is built fresh from the adapter, so a row that has not been laid out can
        // still be chosen. The position is also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Starts the launcher screen as the host does and lets the first-run deploy finish. */
    public static HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The join must come before idle, so that what the deploy thread posted to the main thread
        // is run.
        finishThreads("DbDeployThread");
        return home;
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's worker threads of this class, then runs what they posted. */
    public static void finishThreads(String simpleClassName) throws InterruptedException {
        // This is a snapshot of live threads, matched by the simple name of their Thread subclass.
        // Threads started later are not waited for. A join that times out after 30 s returns
        // without failing.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals(simpleClassName)) {
                t.join(30000);
            }
        }
        idle();
    }
}
