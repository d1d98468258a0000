/*
 * An IOException subtype that ByteReader's read methods declare.
 */
package unnamed;

import java.io.IOException;

public class EndOfStreamException extends IOException {}
