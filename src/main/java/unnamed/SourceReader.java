/*
 * Keeps the source it was built with in a final field.
 */
package unnamed;

/** Reads a source. */
public class SourceReader {
    public final Source source;

    public SourceReader(Source source) {
        this.source = source;
    }
}
