package unnamed;

/** The source a SuspendContinuation's owner observes, kept across suspension; no member is read yet. */
public interface SourceFlow {
}
