// Stand-in for the skin-support library (skin.support): its log switch.
package skin.support.utils;

import android.util.Log;

public final class Slog {
    public static boolean DEBUG = false;

    private Slog() {
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }
}
