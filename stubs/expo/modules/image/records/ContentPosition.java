// Stand-in for the image module's content position record.
package expo.modules.image.records;

public class ContentPosition {
    public static final ContentPosition center = new ContentPosition();
}
