package unnamed;

/** The keys of the values that a node finds in its locals. */
public final class ConfigKeys {
    public static final Object CONFIG = new Object();
}
