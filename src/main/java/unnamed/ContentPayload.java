/*
 * Holds one PlatformContent in a final field that its constructor sets.
 */
package unnamed;

public class ContentPayload {
    public final PlatformContent content;

    public ContentPayload(PlatformContent content) {
        this.content = content;
    }
}
