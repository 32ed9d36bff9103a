package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Stands in for kotlinx.coroutines' AbstractCoroutine under the name AbstractCoroutineTask: kotlinx's own
 * AbstractCoroutine (a child of the context's job), whose start runs runTask; completeExceptionally ends it with
 * the failure kept in a ParseFailure.
 */
public abstract class AbstractCoroutineTask extends AbstractCoroutine<Unit> {
    protected AbstractCoroutineTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** Starts the coroutine's body; called once when a lazily made coroutine starts. */
    public abstract void runTask();

    @Override
    protected void onStart() {
        runTask();
    }

    public final void completeExceptionally(ParseFailure failure) {
        resumeWith(ResultKt.createFailure(failure.exception));
    }
}
