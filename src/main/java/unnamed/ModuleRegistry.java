package unnamed;

import java.util.LinkedHashMap;

/** The registered module holders, keyed by module name in registration order. */
public class ModuleRegistry {
    public final LinkedHashMap holders = new LinkedHashMap();
}
