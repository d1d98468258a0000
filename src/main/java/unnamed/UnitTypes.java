/*
 * Two unit types count as the same only when their long values are equal.
 */
package unnamed;

public final class UnitTypes {
    public static boolean same(long type, long other) {
        return type == other;
    }
}
