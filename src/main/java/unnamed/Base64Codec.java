package unnamed;

import java.nio.charset.StandardCharsets;

/** The bytes of a string, as the Base64 alphabets are kept. */
public final class Base64Codec {
    public final byte[] bytes;

    private Base64Codec(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Base64Codec fromString(String value) {
        return new Base64Codec(value.getBytes(StandardCharsets.UTF_8));
    }
}
