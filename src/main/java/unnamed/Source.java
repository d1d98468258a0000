package unnamed;

/** A source of data. */
public class Source {
}
