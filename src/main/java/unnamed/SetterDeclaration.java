/*
 * A FunctionDeclaration subclass with no members; PropertyVisitor has visitSetter for it.
 */
package unnamed;

public class SetterDeclaration extends FunctionDeclaration {}
