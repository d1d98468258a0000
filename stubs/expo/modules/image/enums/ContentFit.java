// Stand-in for the image module's content fit modes.
package expo.modules.image.enums;

public enum ContentFit {
    Cover,
    ScaleDown
}
