/*
 * A declaration type with no fields, which ConstructorDeclaration and GetterDeclaration extend.
 */
package unnamed;

public class FunctionDeclaration {}
