package unnamed;

/** Provides a value. */
public interface Provider {
}
