package unnamed;

public interface ByteReader {
    long skip(long count);
    int readFully(byte[] buffer, int length) throws EndOfStreamException;
    short readByte() throws EndOfStreamException;
    int readInt() throws EndOfStreamException;
}
