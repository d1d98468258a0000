/*
 * Returns a cursor for the video thumbnail query of a page URI.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor queryVideoThumbnail(Uri pageUri);
}
