package unnamed;

/** The callback of a slot view's events. */
public interface SlotEventCallback {
}
