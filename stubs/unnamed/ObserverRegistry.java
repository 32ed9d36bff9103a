package unnamed;

/** Stands in for androidx.lifecycle's Lifecycle: addObserver and removeObserver. */
public interface ObserverRegistry {
    void add(EventObserver observer);

    void remove(EventObserver observer);
}
