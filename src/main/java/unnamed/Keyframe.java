/*
 * One keyframe: a time in milliseconds with start and end float values.
 */
package unnamed;

public class Keyframe {
    public long timeMs;
    public float start;
    public float end;
}
