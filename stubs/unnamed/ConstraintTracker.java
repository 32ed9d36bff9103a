package unnamed;

/** Stands in for WorkManager's ConstraintTracker: a tracker of one system condition (network, battery...). */
public abstract class ConstraintTracker {
    private final java.util.List<kotlin.jvm.functions.Function1> listeners = new java.util.ArrayList<>();
    /** The condition's last known state (null: not known yet). */
    private Object state;

    /** Adds a listener; it is told the current state at once when one is known, then every change. */
    public synchronized void addListener(kotlin.jvm.functions.Function1 listener) {
        if (listeners.add(listener) && state != null) listener.invoke(state);
    }

    public synchronized void removeListener(kotlin.jvm.functions.Function1 listener) {
        listeners.remove(listener);
    }

    /** Records a new state and tells every listener when it differs from the last. */
    public synchronized void setState(Object newState) {
        if (newState == null || newState.equals(state)) return;
        state = newState;
        for (kotlin.jvm.functions.Function1 listener : new java.util.ArrayList<>(listeners)) listener.invoke(newState);
    }
}
