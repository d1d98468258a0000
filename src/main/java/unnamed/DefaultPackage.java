package unnamed;

/** The default native package. */
public class DefaultPackage implements NativePackage {
}
