/*
 * Logging helpers over android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class CameraLog {
    public static String tagFor(String tag) {
        // A tag longer than 23 characters is cut to its first 23, and a shorter tag passes through
        // unchanged.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
