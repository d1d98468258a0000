package unnamed;

import java.util.function.Consumer;

/** A slot event callback that hands each sent value to its receiver. */
public class SlotEventCallbackImpl implements SlotEventCallback {
    private final Consumer<Object> receiver;

    public SlotEventCallbackImpl(Consumer<Object> receiver) {
        this.receiver = receiver;
    }

    public void send(Object value) {
        receiver.accept(value);
    }
}
