package com.lorsalor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorsalor.dict.CharDbCopier;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.play.util.ServiceLocator;

import java.lang.reflect.Field;

/**
 * Test support: the app keeps its stores and screen state in static fields, which outlive one
 * test in Robolectric's shared class loader, so each test starts from a fresh install.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Forgets the stores of an earlier test, as a new process would. */
    public static void freshInstall() throws Exception {
        for (String name : new String[] {"appContext", "repository", "dataManager", "gameStore",
                "settingsStore", "bookStore"}) {
            Field f = ServiceLocator.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        BookActivity.resetStaticState();
    }

    /** Unpacks the character database as the first start does. */
    public static void deploy(Context context) {
        if (!new CharDbCopier(context).prepareDb()) {
            throw new AssertionError("deploy failed");
        }
        ServiceLocator.init(context);
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's worker threads of this class, then runs what they posted. */
    public static void finishThreads(String simpleClassName) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals(simpleClassName)) {
                t.join(30000);
            }
        }
        idle();
    }
}
