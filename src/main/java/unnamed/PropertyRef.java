package unnamed;

/** A reference to a delegated property, by name. */
public class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
