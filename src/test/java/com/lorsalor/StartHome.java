package com.lorsalor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalor.play.cnidioms.HomeActivity;
import com.lorsalor.testing.AppRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README: runs the launcher screen as the host does, with the data URI
 * of -Dstart.uri if given, lets the first-run work finish, prints the texts on screen and writes a
 * screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An empty default keeps the plain MAIN launch.
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        // setup takes the activity through create, start, resume and visible.
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Waits for the database deploy so that the screen shows the finished first run.
        AppRunner.finishThreads("DbDeployThread");
        View root = home.getWindow().getDecorView();
        // A fixed 480x800 size, so that screenshots compare across runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // A layout is needed before the decor view can draw into the bitmap.
        root.layout(0, 0, 480, 800);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The first draw starts the list's layout animation and the second, past its end, ends
        // it; here a draw shows the animation as of the draw before, so a third shows the end.
        draw(root, bitmap);
        // Idling moves the clock two seconds, past the animation's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(root, bitmap);
        draw(root, bitmap);
        // The path is relative to the working directory of the test run.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /** Draws at the clock's time, as the window does, since animations read the drawing time. */
    private static void draw(View root, Bitmap bitmap) {
        // mAttachInfo is a private field of View, reached by reflection; draw fails if the root is
        // not attached.
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(bitmap));
    }

    private static void printTexts(View view) {
        // A hidden view's subtree is skipped along with it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
