package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollEventHandler extends Lambda implements Function1 {
    public final byte kind;
    public final cs2 owner;

    public ScrollEventHandler(cs2 owner, byte b) {
        super(1);
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        cs2 state = this.owner;
        switch (b) {
            case 0:
                // Kind 0 converts the td1 value with oo4.c and stores it in state.m as a ca3.
                // Other kinds return state.e of the ka2 value.
                long j = ((td1) obj).a;
                long j2 = oo4.c(j);
                state.m.setValue(new ca3(j2));
                return Unit.INSTANCE;
            default:
                return state.e(((ka2) obj).a);
        }
    }
}
