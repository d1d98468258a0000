/*
 * Immutable bundle of a context, a float scale, a string key and an integer layout, stored as
 * given without validation.
 */
package unnamed;

import android.content.Context;

/** The resolved form of a config. */
public class ResolvedConfig {
    public final Context context;
    public final float scale;
    public final String key;
    public final int layout;

    public ResolvedConfig(Context context, float scale, String key, int layout) {
        this.context = context;
        this.scale = scale;
        this.key = key;
        this.layout = layout;
    }
}
