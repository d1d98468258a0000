/*
 * Builds a ContentPayload from a URI, flags and extras set before build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setUri(Uri uri);
    void setFlags(int flags);
    void setExtras(Bundle bundle);
    ContentPayload build();
}
