// Stands in for an atomic reference (atomicfu's AtomicRef) under the name AtomicState.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicState {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;

    public AtomicState(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return updater.compareAndSet(this, expected, update);
    }
}
