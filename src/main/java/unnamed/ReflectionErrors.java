/*
 * Always throws IllegalStateException, whose message is the text followed directly by the
 * property's toString.
 */
package unnamed;

public final class ReflectionErrors {
    public static void unsupported(PropertyDeclaration property, String message) {
        throw new IllegalStateException(message + property);
    }
}
