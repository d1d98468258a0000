/*
 * Mutable spec holding a source URI, null until it is set.
 */
package unnamed;

import android.net.Uri;

public class SourceSpec {
    public Uri uri;
}
