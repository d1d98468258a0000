/*
 * Reads bytes and 16-bit values from a source or skips ahead; its reads may throw
 * EndOfStreamException.
 */
package unnamed;

public interface ByteReader {
    long skip(long count);
    int readFully(byte[] buffer, int length) throws EndOfStreamException;
    short readByte() throws EndOfStreamException;
    int readUInt16() throws EndOfStreamException;
}
