/*
 * Empty declaration class, visited through PropertyVisitor.visitPackageView.
 */
package unnamed;

public class PackageViewDeclaration {}
