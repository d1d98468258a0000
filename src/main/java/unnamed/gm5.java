package unnamed;

import kotlin.collections.MapsKt;

/** The capacity a hash map needs to hold a given number of entries. */
public final class gm5 {
    public static int a(int size) {
        return MapsKt.mapCapacity(size);
    }
}
