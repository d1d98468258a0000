package unnamed;

/** Trace section names, trimmed to the 127 characters that android.os.Trace takes. */
public final class TraceNames {
    public static String format(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
