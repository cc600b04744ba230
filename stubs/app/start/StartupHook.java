/*
 * Stand-in for an outside start-up hook that the home screen calls; it does nothing here.
 */
package app.start;

import android.app.Activity;

public class StartupHook {
    public static void init(Activity activity) {
    }
}
