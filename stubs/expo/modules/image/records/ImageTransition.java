// Stand-in for the image module's transition record.
package expo.modules.image.records;

public class ImageTransition {
}
