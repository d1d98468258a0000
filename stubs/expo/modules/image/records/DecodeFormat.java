// Stand-in for the image module's bitmap decode formats.
package expo.modules.image.records;

public enum DecodeFormat {
    ARGB_8888
}
