/*
 * Mutable load task holding a source spec, counting source, type and result.
 */
package unnamed;

public class ParsingLoadTask implements LoadTask {
    public SourceSpec spec;
    public CountingDataSource source;
    public int type;
    public Object result;
}
