/*
 * Static wrappers over kotlin's CollectionsKt: plus returns a new list with the element appended,
 * toList copies into a List, and toMutableSet drops duplicates.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }
}
