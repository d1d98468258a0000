/*
 * Callbacks for the stages of a LoadTask, each given the elapsed realtime and the load duration in
 * milliseconds.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
    /**
     * The only callback that returns a value: a RetryAction chosen from the error and the
     * errorCount.
     */
    RetryAction onLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    void onLoadStarted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, int retryCount);
    void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);
    void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);
}
