/*
 * Each load event goes through dispatch, which calls onLoadEvent on every listener in turn with
 * the event name, the LoadInfo, the type, any error and the canceled flag.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the load events of a media source to its listeners. */
public class EventDispatcher {
    /**
     * Copy-on-write, so listeners can be added or removed during a dispatch; each loop iterates
     * over the snapshot taken when it starts.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void loadStarted(LoadInfo info, int type, int trackType, Object trackFormat, int selectionReason,
            Object selectionData, long mediaStartMs, long mediaEndMs, int retryCount) {
        dispatch("started", info, type, null, false);
    }

    public void loadCompleted(LoadInfo info, int type) {
        dispatch("completed", info, type, null, false);
    }

    public void loadCanceled(LoadInfo info, int type) {
        // A canceled load always reaches listeners with wasCanceled true and no error.
        dispatch("canceled", info, type, null, true);
    }

    /**
     * The error and wasCanceled pass to listeners unchanged.
     */
    public void loadError(LoadInfo info, int type, IOException error, boolean wasCanceled) {
        dispatch("error", info, type, error, wasCanceled);
    }

    /**
     * A listener that throws stops delivery to the listeners after it, and its exception reaches
     * the caller of the load method.
     */
    private void dispatch(String event, LoadInfo info, int type, IOException error, boolean wasCanceled) {
        for (Listener listener : listeners) {
            listener.onLoadEvent(event, info, type, error, wasCanceled);
        }
    }

    public interface Listener {
        void onLoadEvent(String event, LoadInfo info, int type, IOException error, boolean wasCanceled);
    }
}
