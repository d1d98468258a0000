/*
 * Immutable pair of a declaration container and a property declaration; MutablePropertyRef0
 * extends it.
 */
package unnamed;

public class PropertyRef0 {
    public final DeclarationContainer container;
    public final PropertyDeclaration property;

    public PropertyRef0(DeclarationContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
