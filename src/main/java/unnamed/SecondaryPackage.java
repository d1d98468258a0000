package unnamed;

/** The secondary native package. */
public class SecondaryPackage implements NativePackage {
}
