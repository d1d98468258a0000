/*
 * Empty declaration class, visited through PropertyVisitor.visitValueParameter.
 */
package unnamed;

public class ValueParameterDeclaration {}
