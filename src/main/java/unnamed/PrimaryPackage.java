package unnamed;

/** The primary native package. */
public class PrimaryPackage implements NativePackage {
}
