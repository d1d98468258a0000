package unnamed;

/** Finds the current value of a key in a node's locals. */
public final class LocalLookup {
    public static Object current(ConfigNode node, Object key) {
        return node.locals.get(key);
    }
}
