package unnamed;

/** A native package that the React host is built with. */
public interface NativePackage {
}
