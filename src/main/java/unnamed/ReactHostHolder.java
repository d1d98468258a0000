package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** The app's React host, once made. */
public final class ReactHostHolder {
    public static ReactHostImpl host;
}
