/*
 * A FunctionDeclaration subtype that adds no fields or methods.
 */
package unnamed;

public class ConstructorDeclaration extends FunctionDeclaration {}
