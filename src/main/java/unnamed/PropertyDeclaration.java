/*
 * Property declaration with dispatch and extension receivers and a mutability flag.
 */
package unnamed;

public class PropertyDeclaration {
    public ReceiverDeclaration dispatchReceiver;
    public ReceiverDeclaration extensionReceiver;
    public boolean isVar;
}
