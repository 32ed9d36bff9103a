package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Writes a fixed value to a state: kind 21 clears a text (""), kind 24 opens a menu (true), kind 25 closes it (false). */
public final class ClearLambda implements Function0 {
    public final MutableStateHolder state;
    public final byte kind;

    public ClearLambda(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 21:
                state.setValue("");
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
