package unnamed;

/** Stands in for kotlinx.coroutines' completable handle that a completion handler completes (CancelOnCompletion). */
public interface Subscription {
    void complete(Object value);
}
