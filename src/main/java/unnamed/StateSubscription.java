package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A listener's registration with an ObservedStateHolder, as a DisposableEffect's result: disposing
 * it takes the listener off the holder.
 */
public final class StateSubscription {
    public final byte kind;
    public final ObservedStateHolder holder;
    public final Function1 listener;

    public StateSubscription(ObservedStateHolder holder, Function1 listener, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    public void dispose() {
        holder.listeners.remove(listener);
    }
}
