/*
 * Callback for an observed state. Kind 0 stores a new value and forwards it; other kinds subscribe
 * the callback and return the subscription.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final byte kind;
    public final ObservedStateHolder state;
    public final Function1 next;

    public StateUpdateAction(ObservedStateHolder state, Function1 next, byte kind) {
        this.kind = kind;
        this.state = state;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Function1 callback = this.next;
        ObservedStateHolder holder = this.state;
        switch (b) {
            case 0:
                StateValue value = (StateValue) obj;
                // A null holder or a null callback is simply skipped here.
                if (holder != null) {
                    holder.currentValue.setValue(value);
                }
                if (callback != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                EffectScope scope = (EffectScope) obj;
                // The callback is added to the holder's listeners before the StateSubscription for
                // that pair is built.
                holder.listeners.add(callback);
                return new StateSubscription(holder, callback, (byte) 6);
        }
    }
}
