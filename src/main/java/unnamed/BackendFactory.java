/*
 * Builds a FrameBackend from an AnimatedResult and a Rect of bounds.
 */
package unnamed;

import android.graphics.Rect;

public interface BackendFactory {
    FrameBackend createAnimationBackend(AnimatedResult result, Rect bounds);
}
