/*
 * Pairs a DeclarationContainer with a FunctionDeclaration; both fields are final and are set only
 * by the constructor.
 */
package unnamed;

public class FunctionReference {
    public final DeclarationContainer container;
    public final FunctionDeclaration function;

    public FunctionReference(DeclarationContainer container, FunctionDeclaration function) {
        this.container = container;
        this.function = function;
    }
}
