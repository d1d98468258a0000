package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine scopes made from contexts. */
public final class CoroutineContexts {
    /** A coroutine scope over its context. */
    public static final class Scope {
        public final CoroutineContext coroutineContext;

        Scope(CoroutineContext coroutineContext) {
            this.coroutineContext = coroutineContext;
        }
    }

    public static Scope fromContext(CoroutineContext context) {
        return new Scope(context);
    }
}
