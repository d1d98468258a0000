/*
 * The unspecified text unit: unit type zero with NaN as its float value.
 */
package unnamed;

public final class TextUnits {
    public static final long unspecified = TextUnitFactory.create(0L, Float.NaN);
}
