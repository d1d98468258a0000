package unnamed;

/** A native package chosen by its index. */
public class IndexedPackage implements NativePackage {
    public final int index;

    public IndexedPackage(int index) {
        this.index = index;
    }
}
