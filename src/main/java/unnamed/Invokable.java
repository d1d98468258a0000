package unnamed;

/** A call that takes no arguments and gives a value. */
public interface Invokable {
    Object invoke();
}
