/*
 * Holds one int, kind, which its constructor sets and nothing changes afterwards.
 */
package unnamed;

public class AnimationUtil {
    public final int kind;

    public AnimationUtil(int kind) {
        this.kind = kind;
    }
}
