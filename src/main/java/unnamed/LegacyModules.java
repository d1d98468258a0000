package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The legacy services, each under its class. */
public class LegacyModules {
    public Map<Class<?>, Object> registry = new HashMap<>();
}
