/*
 * Callback with one method, reporting a failure through an Exception.
 */
package unnamed;

public interface ResultCallback {
    void fail(Exception error);
}
