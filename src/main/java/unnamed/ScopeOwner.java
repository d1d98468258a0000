/*
 * Holds one coroutine context, fixed at construction and returned unchanged by
 * getCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Owns a coroutine context. */
public class ScopeOwner {
    private final CoroutineContext coroutineContext;

    public ScopeOwner(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
