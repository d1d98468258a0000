package unnamed;

/** The state of a screen. */
public class ScreenState {
}
