package unnamed;

public final class TextUnitFactory {
    /** The unit type in the high 32 bits, the value's float bits in the low 32. */
    public static long create(long unitType, float value) {
        return unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
