package unnamed;

/** Stands in for androidx.lifecycle's LifecycleRegistry (an AAR): the lifecycle an owner reports (no member is called here). */
public final class LifecycleTracker {
    public final LifecycleSource owner;
    public final boolean enforceMainThread;

    public LifecycleTracker(LifecycleSource owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }
}
