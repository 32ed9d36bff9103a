/*
 * Admits one holder at a time, using an atomic reference that is null while the guard is free.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveGuard extends GuardBase {
    public final AtomicReference holder = new AtomicReference<>(null);

    // Succeeds only while nothing holds the guard.
    @Override
    public final boolean tryAcquire(Token token) {
        AtomicReference atomicReference = this.holder;
        // The compare-and-set from null gives only one of two racing callers a success. The token
        // argument is not used.
        if (!atomicReference.compareAndSet(null, TelemetryEmitter.INITIAL)) {
            return false;
        }
        return true;
    }

    @Override
    public final Continuation[] release(Token token) {
        // Clears the holder whatever token is passed, and returns the shared empty continuation
        // array.
        this.holder.set(null);
        return ContinuationArrays.EMPTY;
    }
}
