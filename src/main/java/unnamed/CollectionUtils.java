/*
 * Static wrappers over kotlin's CollectionsKt: addAll reports whether the target changed, and
 * sizeOrDefault gives the size only when elements is a Collection, or else the default.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
