package unnamed;

/** Stands in for a dependency-injection Provider (javax.inject.Provider style) handing out executors, under the name ExecutorProvider. */
public interface ExecutorProvider {
    Object get();
}
