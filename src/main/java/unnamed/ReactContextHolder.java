/*
 * The weak reference does not keep the context alive, so reference.get() may return null once it
 * is collected.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;

/** Holds the React context weakly. */
public class ReactContextHolder {
    public final WeakReference<ReactContext> reference;

    public ReactContextHolder(ReactContext reactContext) {
        reference = new WeakReference<>(reactContext);
    }
}
