/*
 * Reports an invalid state by passing the message to Checks.fail.
 */
package unnamed;

public final class StateErrors {
    public static void invalidState(String message) {
        Checks.fail(message);
    }
}
