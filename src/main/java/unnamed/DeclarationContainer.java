/*
 * A container type with no fields or methods.
 */
package unnamed;

public class DeclarationContainer {}
