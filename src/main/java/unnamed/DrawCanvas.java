package unnamed;

import android.graphics.Matrix;

/** The transform of a canvas: each call applies before the ones already made, as Canvas does. */
public class DrawCanvas {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    public void rotate(float degrees) {
        matrix.preRotate(degrees);
    }

    public void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }
}
