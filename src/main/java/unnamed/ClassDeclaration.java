/*
 * A declaration type with no fields or methods.
 */
package unnamed;

public class ClassDeclaration {}
