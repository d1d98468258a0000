/*
 * Kotlin's plus builds a new LinkedHashSet holding both, leaving the given set unchanged.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    public static LinkedHashSet plus(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
