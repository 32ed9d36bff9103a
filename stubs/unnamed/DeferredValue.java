// Stands in for kotlinx.coroutines' Deferred as decompiled bodies await it: with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class DeferredValue {
    public final Deferred deferred;

    public DeferredValue(Deferred deferred) {
        this.deferred = deferred;
    }

    /** The continuation is taken as an Object so Kotlin callers pass it as decompiled code does, not as a suspend call. */
    public Object await(Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
