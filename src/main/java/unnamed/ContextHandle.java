package unnamed;

import java.lang.ref.WeakReference;

/** A weak handle on an app context. */
public class ContextHandle extends WeakReference<ModulesContext> {
    public ContextHandle(ModulesContext appContext) {
        super(appContext);
    }
}
