package unnamed;

import com.facebook.react.runtime.hermes.HermesInstance;

import java.lang.ref.WeakReference;
import java.util.List;

/** What the React host is built from: context, native packages, entry, bundle, host handlers and JS engine. */
public class DefaultHostDelegate {
    public final WeakReference context;
    public final List packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final List hostHandlers;
    public final HermesInstance jsEngine;

    public DefaultHostDelegate(WeakReference context, List packages, String jsMainModulePath, String bundleAssetName, List hostHandlers, HermesInstance jsEngine) {
        this.context = context;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.hostHandlers = hostHandlers;
        this.jsEngine = jsEngine;
    }
}
