/*
 * Holds observers waiting to enter. On enter, it takes each one out of the shared set and forwards
 * the call.
 */
package unnamed;

import java.util.Set;

public final class PendingDisposables implements Remembered {
    public final Set observers;
    public final ObjectVector pending;

    public PendingDisposables(Set set) {
        this.observers = set;
        this.pending = new ObjectVector(new ObserverHolder[16]);
    }

    @Override
    public final void onEnter() {
        ObjectVector vector = this.pending;
        Object[] content = vector.content;
        int size = vector.size;
        // Only the first size slots of the array are read. Each observer leaves the set before its
        // own onEnter runs.
        for (int i = 0; i < size; i++) {
            Remembered observer = ((ObserverHolder) content[i]).observer;
            this.observers.remove(observer);
            observer.onEnter();
        }
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onAbandon() {
    }
}
