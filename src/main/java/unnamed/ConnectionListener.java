/*
 * Receives the ConnectionStatus result of a connection.
 */
package unnamed;

public interface ConnectionListener {
    void onConnectionResult(ConnectionStatus result);
}
