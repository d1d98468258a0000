/*
 * Immutable span from start to end over a duration in milliseconds; start and end are not checked
 * against each other.
 */
package unnamed;

public class Segment {
    public final float start;
    public final float end;
    public final long durationMs;

    public Segment(float start, float end, long durationMs) {
        this.start = start;
        this.end = end;
        this.durationMs = durationMs;
    }
}
