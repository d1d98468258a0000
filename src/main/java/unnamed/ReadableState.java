package unnamed;

/** A state that can be read. */
public class ReadableState {
    public Object value;
}
