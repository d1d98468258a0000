/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public class ScanInterruptedException extends Exception {
    public ScanInterruptedException(String message) {
        super(message);
    }
}
