package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kind 22) or closes (kind 23, any other kind) a menu held in a boolean state. */
public final class BooleanStateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public BooleanStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 22 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
