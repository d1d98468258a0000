/*
 * Logs formatted messages tagged with the simple name of the given class; verbose formats a single
 * int value.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void warn(Class type, String format, Object[] args) {
        Log.w(type.getSimpleName(), String.format(format, args));
    }

    public static void verbose(String format, int value, Class type) {
        Log.v(type.getSimpleName(), String.format(format, value));
    }
}
