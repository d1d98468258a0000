/*
 * Mutable holder for a pending request and the callback that receives failures.
 */
package unnamed;

public class ScanSession {
    public Object pendingRequest;
    public ResultCallback callback;
}
