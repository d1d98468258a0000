package unnamed;

/** Creates a value. */
public interface ValueFactory {
    Object create();
}
