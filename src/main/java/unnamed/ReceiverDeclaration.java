/*
 * Empty declaration class used as a property's dispatch or extension receiver.
 */
package unnamed;

public class ReceiverDeclaration {}
