/*
 * Wraps a SharedReference to encoded bytes, and routes validity, cloning and closing through that
 * reference.
 */
package unnamed;

/** An encoded image, usable while the reference to its bytes is open. */
public class CachedImage {
    public final SharedReference byteRef;

    public CachedImage(SharedReference byteRef) {
        this.byteRef = byteRef;
    }

    /**
     * A null image counts as unusable, as does one whose reference is null or no longer valid.
     */
    public static boolean isUsable(CachedImage image) {
        return image != null && image.checkValid();
    }

    public static CachedImage cloneOrNull(CachedImage image) {
        // A null image, or a reference that SharedReference cannot clone, gives null instead of an
        // image with no bytes.
        SharedReference bytes = image == null ? null : SharedReference.cloneOrNull(image.byteRef);
        return bytes == null ? null : new CachedImage(bytes);
    }

    public boolean checkValid() {
        return byteRef != null && byteRef.isValid();
    }

    public void close() {
        SharedReference.closeSafely(byteRef);
    }
}
