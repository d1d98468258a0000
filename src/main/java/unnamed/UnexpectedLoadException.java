/*
 * An IOException subclass with no message or cause of its own.
 */
package unnamed;

import java.io.IOException;

public class UnexpectedLoadException extends IOException {}
