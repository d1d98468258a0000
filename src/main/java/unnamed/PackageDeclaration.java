/*
 * Empty declaration class, visited through PropertyVisitor.visitPackage.
 */
package unnamed;

public class PackageDeclaration {}
