package unnamed;

import java.io.IOException;

public interface LoadCallback {
    RetryAction onLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    void notifyLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, int retryCount);
    void notifyLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);
    void onLoadCompletedSimple(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);
}
