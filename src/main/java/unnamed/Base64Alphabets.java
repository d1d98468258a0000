package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] standardAlphabet;

    static {
        // Only the standard alphabet's bytes are kept, computed once when the class loads.
        standardAlphabet = Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is encoded but its result is not kept.
        Base64Codec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
