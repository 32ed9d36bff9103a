/*
 * Completes the completer from the job's end cause: null sets null, a cancellation cancels,
 * anything else fails it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for Job.asListenableFuture's completion handler (kind 18): completes the completer as the job ended. */
public final class CompleterTask implements Function1 {
    public final Completer completer;
    public final byte kind;

    public CompleterTask(Completer completer, byte kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause == null) {
            completer.set(null);
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
