/*
 * An immutable record of one load: its spec, the URI and headers used, and its timing and byte
 * count.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public class LoadInfo {
    public final SourceSpec spec;
    public final Uri uri;
    public final Map headers;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    /**
     * The short form for a load with nothing read yet: the spec's own URI, no headers, and zero
     * duration and bytes.
     */
    public LoadInfo(SourceSpec spec, long elapsedRealtimeMs) {
        this(spec, spec.uri, Collections.emptyMap(), elapsedRealtimeMs, 0L, 0L);
    }

    public LoadInfo(SourceSpec spec, Uri uri, Map headers, long elapsedRealtimeMs, long loadDurationMs,
            long bytesLoaded) {
        this.spec = spec;
        this.uri = uri;
        // The headers map is kept by reference, so later changes to the caller's map show through
        // here.
        this.headers = headers;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
