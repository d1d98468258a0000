/*
 * Holds the camera threads it was built with in a final field.
 */
package unnamed;

public class ThreadScope {
    public final CameraThreads threads;

    public ThreadScope(CameraThreads threads) {
        this.threads = threads;
    }
}
