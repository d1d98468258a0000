/*
 * A connection result carried as a single mutable int code.
 */
package unnamed;

public class ConnectionStatus {
    public int code;
}
