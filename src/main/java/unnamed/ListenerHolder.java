/*
 * Holds a single listener of any type that callers set and read directly.
 */
package unnamed;

public class ListenerHolder {
    /**
     * Null until a caller assigns a listener.
     */
    public Object listener;
}
