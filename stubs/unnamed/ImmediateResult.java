package unnamed;

import java.util.concurrent.Executor;

/** Stands in for Guava's ImmediateFuture under the name ImmediateResult: already complete, so a listener runs at once on its executor. */
public final class ImmediateResult implements ListenableResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
