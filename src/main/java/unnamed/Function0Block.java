package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes one of the Sharing screen's dialogs by resetting the state that opens it: kinds 1 to 3
 * clear the revoke, discard or move target (null), kind 7 sets the create flag back to false.
 */
public final class Function0Block implements Function0<Unit> {
    public final ValueState state;
    public final byte kind;

    public Function0Block(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 7) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
