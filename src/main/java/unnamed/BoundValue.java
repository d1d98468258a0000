package unnamed;

/** A value and the binder that binds it. */
public class BoundValue {
    public ValueBinder binder;
    public Object value;
}
