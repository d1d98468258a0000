// Stand-in for the image module's cache policies.
package expo.modules.image.records;

public enum CachePolicy {
    DISK
}
