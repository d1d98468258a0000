/*
 * Subclass of PropertyRef1 that only passes container and property to it.
 */
package unnamed;

public class MutablePropertyRef1 extends PropertyRef1 {
    public MutablePropertyRef1(DeclarationContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
