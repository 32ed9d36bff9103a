/*
 * A TaskSource whose task is already complete with a fixed value; EMPTY completes with null. Each
 * listener is wrapped and registered on that result with the given executor, and removeListener
 * does nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EmptyTaskSource implements TaskSource {
    public static final EmptyTaskSource EMPTY = new EmptyTaskSource(null);
    public final ImmediateResult task;

    public EmptyTaskSource(Object value) {
        this.task = Results.immediate(value);
    }

    @Override
    public final ListenableResult getTask() {
        return this.task;
    }

    @Override
    public final void addOnCompleteListener(Executor executor, CompletionListener listener) {
        this.task.addListener(new RunnableAdapter(this, listener, (byte) 13), executor);
    }

    @Override
    public final void removeListener(CompletionListener listener) {
    }
}
