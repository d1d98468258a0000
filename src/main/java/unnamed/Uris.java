/*
 * Returns the URI with its scheme lowercased, through Uri.normalizeScheme.
 */
package unnamed;

import android.net.Uri;

public final class Uris {
    public static Uri normalize(Uri uri) {
        return uri.normalizeScheme();
    }
}
