package unnamed;

/** An action that a caller hands in to be run. */
public interface InvokableAction {
    void invoke();
}
