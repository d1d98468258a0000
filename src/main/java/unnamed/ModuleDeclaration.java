/*
 * Empty declaration class, visited through PropertyVisitor.visitModule.
 */
package unnamed;

public class ModuleDeclaration {}
