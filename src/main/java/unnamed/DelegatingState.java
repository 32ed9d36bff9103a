package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards every read and write to the wrapped holder, adding only the owner context returned by
 * getCoroutineContext.
 */
public final class DelegatingState implements MutableStateHolder, CoroutineScope {

    public final CoroutineContext owner;

    public final MutableStateHolder state;

    public DelegatingState(MutableStateHolder state, CoroutineContext owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
