// Stand-in for the image module's load priorities.
package expo.modules.image.enums;

public enum Priority {
    NORMAL
}
