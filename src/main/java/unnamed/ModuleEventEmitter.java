/*
 * Bundles a module holder, the event emitter service and a React context reference; it only stores
 * them and sends nothing itself.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Sends a module's events through the event emitter service. */
public class ModuleEventEmitter {
    public final ModuleHolder holder;
    public final EventEmitterService service;
    /**
     * Weak, so this emitter does not keep the context alive, and the referent may already be
     * cleared.
     */
    public final WeakReference reactContext;

    public ModuleEventEmitter(ModuleHolder holder, EventEmitterService service, WeakReference reactContext) {
        this.holder = holder;
        this.service = service;
        this.reactContext = reactContext;
    }
}
