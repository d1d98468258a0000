package unnamed;

/** The dismissal states of a sheet. */
public enum DismissState {
    DISMISSING,
    DISMISSED
}
