package unnamed;

/** A canvas and its size, packed as the float bits of width (high half) and height (low half). */
public class CanvasContext {
    public static final RetryAction noRetryAction = new RetryAction(2, -9223372036854775807L, false);
    private final DrawCanvas canvas = new DrawCanvas();
    private long size;

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
