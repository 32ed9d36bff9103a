package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Task that starts a block as a coroutine when runTask is called.
 */
public final class CoroutineCallTask extends AbstractCoroutineTask {
    public final Continuation deferred;
    public CoroutineCallTask(ApplierContext scope, ZygotePreload block) {
    	super(scope, false);
        // The continuation is built once here, and runTask starts it.
        this.deferred = CoroutineIntrinsics.wrapSuspend(this, this, block);
    }
    @Override
    public final void runTask() {
    	try {
            Continuation continuation = this.deferred;

            try {
                ContinuationResumer.startCoroutine(CoroutineIntrinsics.interceptContinuation(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
	            // A WrappedFailure is unwrapped so the task fails with, and rethrows, the
	            // underlying cause.
	            if (e instanceof WrappedFailure) {
                    cause = ((WrappedFailure)e).cause;
                }

                this.completeExceptionally(new ParseFailure(cause));
                throw (Throwable)cause;
            }

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Rethrows any Throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T) e; }
}
