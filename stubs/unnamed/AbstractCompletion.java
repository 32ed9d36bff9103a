package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Stands in for kotlinx.coroutines' AbstractCoroutine under the name AbstractCompletion, as channel coroutines extend
 * it: kotlinx's own AbstractCoroutine (a child of the context's job), with its context kept in a field.
 */
public abstract class AbstractCompletion extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    protected AbstractCompletion(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }
}
