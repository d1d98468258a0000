/*
 * A Handler on the given Looper that also keeps a final int kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
    }
}
