/*
 * Wraps a platform ContentInfo in a final field without changing it.
 */
package unnamed;

import android.view.ContentInfo;

public class PlatformContent {
    public final ContentInfo info;

    public PlatformContent(ContentInfo info) {
        this.info = info;
    }
}
