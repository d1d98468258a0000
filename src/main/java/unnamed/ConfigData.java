/*
 * An immutable config value that ConfigNode keeps as its config. All four fields are final and are
 * set only here, and the Context is kept by reference.
 */
package unnamed;

import android.content.Context;

/** A config: context, scale, key and layout. */
public class ConfigData {
    public final Context context;
    public final float scale;
    public final String key;
    public final int layout;

    public ConfigData(Context context, float scale, String key, int layout) {
        this.context = context;
        this.scale = scale;
        this.key = key;
        this.layout = layout;
    }
}
