package unnamed;

public final class ColorDefaults {
    public static final int marker = 0;
}
