package unnamed;

/** The current event target of an EventHost. */
public class EventTarget extends EventTargetBase {
}
