/*
 * Turns date-time text into a millisecond count and wraps every runtime error from parsing in the
 * checked ParseFailure.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public final class TimeParsing {
    /** An xs:dateTime in epoch ms; one without a zone is in UTC. */
    public static long parseDateTime(String value) throws ParseFailure {
        try {
            // parseBest tries OffsetDateTime first, so text ending in Z or an offset such as
            // +02:00 keeps it; text without an offset falls back to LocalDateTime.
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parseBest(value, OffsetDateTime::from,
                    LocalDateTime::from);
            return time instanceof OffsetDateTime ? ((OffsetDateTime) time).toInstant().toEpochMilli()
                    : ((LocalDateTime) time).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            // Covers DateTimeParseException and the NullPointerException from null text, so
            // callers see one checked type.
            throw new ParseFailure(e);
        }
    }
}
