package unnamed;

public abstract class Base642 {
    public static final byte[] standardAlphabet;

    static {
        ByteStringCompanion companion = ByteStringCompanion.INSTANCE;
        // Only the standard alphabet's bytes are kept, computed once when the class loads.
        standardAlphabet = Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is encoded but its result is not kept.
        Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
