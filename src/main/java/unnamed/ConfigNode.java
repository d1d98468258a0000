package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A node that takes the current config from its locals and keeps its resolved form. */
public class ConfigNode {
    public final Map<Object, Object> locals = new HashMap<>();
    public ConfigData config;
    public ResolvedConfig resolvedConfig;
}
