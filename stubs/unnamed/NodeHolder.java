/*
 * Launches the block on the given context when remembered, cancelling any earlier job, and cancels
 * it when forgotten.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for Compose's LaunchedEffectImpl: launches the block on the composition's main context when remembered, cancels it when forgotten. */
public final class NodeHolder implements RememberObserver {
    private final CoroutineContext context;
    private final Object block;
    /** The keys the block was launched with (LaunchedEffect's keys); none when made without. */
    final Object[] keys;
    private Job job;

    public NodeHolder(Object context, Object block) {
        this(context, block, null);
    }

    NodeHolder(Object context, Object block, Object[] keys) {
        this.context = (CoroutineContext) context;
        this.block = block;
        this.keys = keys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> fn = block instanceof Function2
                ? (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block
                : (scope, continuation) -> Lambdas.call(block, scope, continuation);
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, fn);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // No cause is given here; Compose cancels with a cancellation exception.
            job.cancel(null);
            job = null;
        }
    }
}
