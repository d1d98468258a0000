/*
 * Clamps a float into min to max using Kotlin's coerceIn, which throws if min exceeds max.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
