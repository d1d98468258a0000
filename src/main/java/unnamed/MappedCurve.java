package unnamed;

import android.animation.TimeInterpolator;

/** Maps a value through the curve of an interpolator. */
public class MappedCurve {
    public final TimeInterpolator curve;

    public MappedCurve(TimeInterpolator curve) {
        this.curve = curve;
    }

    public float scaleValue(float value) {
        return curve.getInterpolation(value);
    }
}
