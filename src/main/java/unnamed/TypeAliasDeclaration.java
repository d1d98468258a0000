/*
 * Empty declaration class, visited through PropertyVisitor.visitTypeAlias.
 */
package unnamed;

public class TypeAliasDeclaration {}
