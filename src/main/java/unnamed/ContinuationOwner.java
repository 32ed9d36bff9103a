package unnamed;

/** The suspend function a SuspendContinuation belongs to: resume re-enters it with the continuation's saved state. */
public interface ContinuationOwner {
    Object resume(SuspendContinuation continuation);
}
