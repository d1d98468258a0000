package unnamed;

import com.facebook.react.bridge.ReactContext;

/** The app context of the modules: their registry, the legacy services, the JS runtime and the React context. */
public class ModulesContext {
    public final ModuleRegistry moduleRegistry = new ModuleRegistry();
    public final LegacyModules legacyModules = new LegacyModules();
    public final JsRuntime runtime = new JsRuntime();
    public final ReactContextHolder reactContextHolder;

    public ModulesContext(ReactContext reactContext) {
        reactContextHolder = new ReactContextHolder(reactContext);
    }
}
