package unnamed;

public final class ByteStringCompanion {
    public static final ByteStringCompanion INSTANCE = new ByteStringCompanion();
}
