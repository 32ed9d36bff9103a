package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx's job calls (cancelAndJoin, join, isActive), called with an explicit continuation by the hand-written state machines. */
public final class Jobs {
    private Jobs() {
    }

    public static Object cancelAndJoin(Job job, Continuation<?> continuation) {
        return JobKt.cancelAndJoin(job, (Continuation) continuation);
    }

    public static Object join(Job job, Continuation<?> continuation) {
        return job.join((Continuation) continuation);
    }

    /** Whether the context's job (if any) is still active. */
    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
