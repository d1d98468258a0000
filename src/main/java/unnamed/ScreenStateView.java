package unnamed;

/** Shows a screen state. */
public class ScreenStateView {
    public final ScreenState state;

    public ScreenStateView(ScreenState state) {
        this.state = state;
    }
}
