/*
 * Runs a suspend block as a coroutine whose receiver and completion are both this task. The
 * constructor only creates the coroutine, without interception. runTask starts it by resuming the
 * intercepted continuation with Unit through the context's dispatcher, honouring cancellation. If
 * that resume throws, the task completes exceptionally with a ParseFailure wrapping the cause, and
 * the cause is rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineCallTask extends AbstractCoroutineTask {
    public final Continuation deferred;
    public CoroutineCallTask(CoroutineContext scope, Function2 block) {
    	super(scope, false);
        this.deferred = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }
    @Override
    public final void runTask() {
    	try {
            Continuation continuation = this.deferred;

            try {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
	            // A dispatch failure is unwrapped so the task fails with, and rethrows, the
	            // underlying cause.
	            if (e instanceof DispatchException) {
                    cause = ((DispatchException)e).getCause();
                }

                this.completeExceptionally(new ParseFailure(cause));
                throw (Throwable)cause;
            }

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave runTask
     * undeclared; the RuntimeException return type exists only so callers can write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T) e; }
}
