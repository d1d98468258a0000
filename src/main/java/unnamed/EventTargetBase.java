package unnamed;

/** Where an event goes: the dispatcher, the React context and the view tag. */
public class EventTargetBase {
    public Object eventDispatcher;
    public Object reactContext;
    public int viewTag;
}
