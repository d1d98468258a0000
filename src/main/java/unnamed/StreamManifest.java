/*
 * Mutable manifest data: an ordered list of periods, a dynamic flag, a publish time, a timing
 * element and a location URI.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public class StreamManifest {
    public final ArrayList<Period> periods = new ArrayList<>();
    public boolean dynamic;
    public long publishTimeMs;
    public TimingElement timing;
    public Uri location;

    public Period getPeriod(int index) {
        // Throws IndexOutOfBoundsException for any index outside zero to periods.size() minus one.
        return periods.get(index);
    }

    public static class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }
}
