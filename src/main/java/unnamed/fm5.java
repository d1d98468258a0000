package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Builds a mutable map from pairs. */
public final class fm5 {
    public static Map e(Pair[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
