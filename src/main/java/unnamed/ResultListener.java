/*
 * Listener given a serializable result and a host when a scan is interrupted.
 */
package unnamed;

import java.io.Serializable;

public interface ResultListener {
    void onScanInterrupted(Serializable result, Object host);
}
