package unnamed;

/** Marks a constructor overload; always passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
