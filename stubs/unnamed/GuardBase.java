package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines' AbstractSharedFlowSlot under the name GuardBase: a slot a collector acquires
 * and releases; releasing gives the continuations to resume.
 */
public abstract class GuardBase {
    public abstract boolean tryAcquire(Token token);

    public abstract Continuation[] release(Token token);
}
