package unnamed;

/** An extra native package. */
public class ExtraPackage implements NativePackage {
}
