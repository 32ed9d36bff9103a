package unnamed;

/** Stands in for androidx.lifecycle's LifecycleOwner: answers its lifecycle registry. */
public interface LifecycleSource {
    LifecycleTracker getLifecycleRegistry();
}
