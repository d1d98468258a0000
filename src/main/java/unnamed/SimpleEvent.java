package unnamed;

/** An event for a view of a surface. */
public class SimpleEvent {
    public final int surfaceId;
    public final int viewTag;
    public final int type;

    public SimpleEvent(int surfaceId, int viewTag, int type) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.type = type;
    }
}
