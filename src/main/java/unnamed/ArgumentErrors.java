/*
 * Throws IllegalArgumentException with the given message, so invalidArgument never returns
 * normally.
 */
package unnamed;

public final class ArgumentErrors {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
