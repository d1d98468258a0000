/*
 * A FunctionDeclaration subtype that adds no fields or methods.
 */
package unnamed;

public class GetterDeclaration extends FunctionDeclaration {}
