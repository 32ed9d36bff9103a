package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's lazy layout item provider lambda (kind 5): reads the provider the state holds. */
public final class StateHandler implements Function0 {
    public final MutableStateHolder state;
    public final byte kind;

    public StateHandler(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
