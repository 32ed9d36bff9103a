package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The outcome of one transport exchange (HttpTransport): IncompleteState until the first
 * complete(), which keeps either the value or a ParseFailure and hands it to the waiting caller.
 * Later completions are ignored.
 */
public final class PendingResult {
    private final AtomicReference<Object> state = new AtomicReference<>(IncompleteState.INSTANCE);
    private final Function1<Object, ?> onComplete;

    public PendingResult(Function1<Object, ?> onComplete) {
        this.onComplete = onComplete;
    }

    public Object getState() {
        return state.get();
    }

    /** Gives true when this call completed the result, false when it was already complete. */
    public boolean complete(Object value) {
        if (!state.compareAndSet(IncompleteState.INSTANCE, value)) {
            return false;
        }
        onComplete.invoke(value);
        return true;
    }
}
