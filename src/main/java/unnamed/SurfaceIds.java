package unnamed;

import com.facebook.react.bridge.ReactContext;

/** The surface id of a React context. */
public final class SurfaceIds {
    public static int surfaceIdOf(ReactContext context) {
        return context.surfaceId;
    }
}
