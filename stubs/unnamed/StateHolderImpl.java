package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stands in for Compose's RememberedCoroutineScope (rememberCoroutineScope): the composition's main context with its own job, cancelled when forgotten. */
public final class StateHolderImpl implements CoroutineScope, EffectScope, RememberObserver {
    private final CoroutineContext context;

    public StateHolderImpl(Object context) {
        CoroutineContext parent = (CoroutineContext) context;
        Job job = JobKt.Job(JobKt.getJob(parent));
        this.context = parent.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
