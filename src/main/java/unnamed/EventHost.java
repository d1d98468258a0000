package unnamed;

/** A view that sends its events to the current event target, held by a delegated property. */
public class EventHost {
    public static final PropertyRef[] delegatedProperties = {new PropertyRef("eventTarget")};
    public final ValueHolder targetDelegate = new ValueHolder(null);
}
