package unnamed;

/** Stands in for the library receiver of value pairs that GuardedPublisher forwards to. */
public interface Sink {
    void emit(LongHolder first, LongHolder second);
}
