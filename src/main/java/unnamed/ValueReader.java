/*
 * Returns the state's value field directly, which may be null.
 */
package unnamed;

/** Reads states. */
public final class ValueReader {
    public static Object read(ReadableState state) {
        return state.value;
    }
}
