/*
 * Holds one enum value of any enum type and returns it unchanged.
 */
package unnamed;

/** Holds a mode. */
public class ModeHolder {
    private final Enum mode;

    public ModeHolder(Enum mode) {
        this.mode = mode;
    }

    public Enum getMode() {
        return mode;
    }
}
