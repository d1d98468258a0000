/*
 * Immutable pair of a declaration container and a property declaration; MutablePropertyRef1
 * extends it.
 */
package unnamed;

public class PropertyRef1 {
    public final DeclarationContainer container;
    public final PropertyDeclaration property;

    public PropertyRef1(DeclarationContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
