// Stands in for Compose runtime's Snapshot under the name StateSnapshot: a nested snapshot with a read observer,
// entered (made current) and left again; no state reads are routed through it here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StateSnapshot {
    static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();
    static final StateSnapshot GLOBAL = new StateSnapshot(null, null);

    public final StateSnapshot parent;
    public final Function1<Object, Unit> readObserver;
    public boolean disposed;

    public StateSnapshot(StateSnapshot parent, Function1<Object, Unit> readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public StateSnapshot takeNested(Function1<Object, Unit> readObserver) {
        return new StateSnapshot(this, readObserver);
    }

    /** Makes this snapshot current and answers the one it replaced. */
    public StateSnapshot enter() {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public void dispose() {
        disposed = true;
    }

    public static void restore(StateSnapshot previous) {
        CURRENT.set(previous);
    }
}
