package unnamed;

/** Binds a value to its target. */
public interface ValueBinder {
    Object bind(BoundValue target, Object value);
}
