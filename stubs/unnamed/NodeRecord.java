package unnamed;

/** Stands in for androidx.lifecycle's LifecycleOwner: getRegistry() is its getLifecycle(). */
public interface NodeRecord {
    ObserverRegistry getRegistry();
}
