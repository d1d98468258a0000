package unnamed;

/** A sheet that can be dismissed; refresh() brings its state in line with its visibility. */
public class DismissibleSheet {
    public DismissState state;
    public Invokable onDismiss;
    public boolean visible = true;

    public void refresh() {
        if (!visible) {
            state = DismissState.DISMISSED;
        }
    }
}
