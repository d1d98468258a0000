package unnamed;

import java.util.LinkedHashMap;

/** Values and buckets of properties, keyed by property name. */
public final class PropertyMap {
    public final LinkedHashMap valueMap = new LinkedHashMap();
    public final LinkedHashMap bucketMap = new LinkedHashMap();
}
