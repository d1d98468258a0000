/*
 * fail always throws IllegalStateException, and require throws IllegalArgumentException only when
 * its condition is false.
 */
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
