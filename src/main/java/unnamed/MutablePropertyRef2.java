/*
 * Subclass of PropertyRef2 that only passes container and property to it.
 */
package unnamed;

public class MutablePropertyRef2 extends PropertyRef2 {
    public MutablePropertyRef2(DeclarationContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
