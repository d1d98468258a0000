package unnamed;

import android.content.Context;

/** The haptics module's host, with its context. */
public class HapticsHost {
    public final Context context;

    public HapticsHost(Context context) {
        this.context = context;
    }
}
