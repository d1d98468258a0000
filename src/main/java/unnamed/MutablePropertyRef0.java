/*
 * Subclass of PropertyRef0 that only passes container and property to it.
 */
package unnamed;

public class MutablePropertyRef0 extends PropertyRef0 {
    public MutablePropertyRef0(DeclarationContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
