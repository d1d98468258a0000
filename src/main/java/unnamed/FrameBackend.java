/*
 * Immutable holder for an AnimationUtil, an AnimatedResult, a bounds Rect and a downscale flag.
 * The Rect is stored by reference, so later changes to it show through here.
 */
package unnamed;

import android.graphics.Rect;

public class FrameBackend {
    public final AnimationUtil util;
    public final AnimatedResult result;
    public final Rect bounds;
    public final boolean downscale;

    public FrameBackend(AnimationUtil util, AnimatedResult result, Rect bounds, boolean downscale) {
        this.util = util;
        this.result = result;
        this.bounds = bounds;
        this.downscale = downscale;
    }
}
