/*
 * An IOException that carries an int reason code fixed at construction.
 */
package unnamed;

import java.io.IOException;

public class DataSourceFailure extends IOException {
    public final int reason;

    public DataSourceFailure(int reason) {
        this.reason = reason;
    }
}
