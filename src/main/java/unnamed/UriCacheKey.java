/*
 * Cache key equal to another only when both hold equal URIs; hashCode uses the URI's hash, so it
 * stays consistent with equals.
 */
package unnamed;

import android.net.Uri;

public class UriCacheKey extends ImageCacheKey {
    public final Uri uri;

    public UriCacheKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriCacheKey && uri.equals(((UriCacheKey) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
