package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the load events of a media source to its listeners. */
public class EventDispatcher {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void loadStarted(LoadInfo info, int type, int trackType, Object trackFormat, int selectionReason,
            Object selectionData, long mediaStartMs, long mediaEndMs, int retryCount) {
        for (Listener listener : listeners) {
            listener.onLoadStarted(info, type, retryCount);
        }
    }

    public void loadCompleted(LoadInfo info, int type) {
        for (Listener listener : listeners) {
            listener.onLoadCompleted(info, type);
        }
    }

    public void loadCanceled(LoadInfo info, int type) {
        for (Listener listener : listeners) {
            listener.onLoadCanceled(info, type);
        }
    }

    public void loadError(LoadInfo info, int type, IOException error, boolean wasCanceled) {
        for (Listener listener : listeners) {
            listener.onLoadError(info, type, error, wasCanceled);
        }
    }

    public interface Listener {
        void onLoadStarted(LoadInfo info, int type, int retryCount);

        void onLoadCompleted(LoadInfo info, int type);

        void onLoadCanceled(LoadInfo info, int type);

        void onLoadError(LoadInfo info, int type, IOException error, boolean wasCanceled);
    }
}
