package unnamed;

/** Stands in for androidx.lifecycle's LifecycleEventObserver. */
public interface EventObserver {
    void onEvent(NodeRecord source, ObserverEvent event);
}
