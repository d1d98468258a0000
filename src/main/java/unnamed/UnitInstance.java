package unnamed;

/** The single value that setters and actions return when they have no value of their own. */
public final class UnitInstance {
    public static final UnitInstance INSTANCE = new UnitInstance();

    private UnitInstance() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
