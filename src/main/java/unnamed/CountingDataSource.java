/*
 * Keeps the last URI, the last headers and the bytes read, which are copied into a LoadInfo when a
 * load is canceled.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public class CountingDataSource {
    public Uri lastUri;
    public Map lastHeaders;
    public long bytesRead;
}
