/*
 * Parses the text as an ISO 8601 date-time with an offset and returns epoch milliseconds, in place
 * of ConfiguredParser's xs:dateTime reading.
 */
package unnamed;

import java.io.IOException;
import java.time.OffsetDateTime;

/** Reads an ISO 8601 time with its zone offset. */
public class IsoDateParser extends ConfiguredParser {
    public IsoDateParser() {
        super(0);
    }

    @Override
    public long parseText(String text) throws IOException {
        // For example, 1970-01-01T00:00:01+01:00 gives -3599000; text that cannot be parsed, or
        // null text, surfaces as ParseFailure.
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ParseFailure(e);
        }
    }
}
