/*
 * Receives the ConnectionStatus of a failure.
 */
package unnamed;

public interface FailureListener {
    void onFailure(ConnectionStatus status);
}
