/*
 * Immutable pair of a declaration container and a property declaration; MutablePropertyRef2
 * extends it.
 */
package unnamed;

public class PropertyRef2 {
    public final DeclarationContainer container;
    public final PropertyDeclaration property;

    public PropertyRef2(DeclarationContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
