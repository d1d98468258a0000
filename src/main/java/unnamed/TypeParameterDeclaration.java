/*
 * Empty declaration class, visited through PropertyVisitor.visitTypeParameter.
 */
package unnamed;

public class TypeParameterDeclaration {}
