/*
 * An IOException that wraps another throwable as its cause; TimeParsing throws it.
 */
package unnamed;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
