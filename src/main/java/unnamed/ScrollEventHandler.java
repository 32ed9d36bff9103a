package unnamed;

public final class ScrollEventHandler extends lh1 implements q01 {
    public final byte kind;
    public final cs2 owner;

    public ScrollEventHandler(cs2 owner, byte b) {
        super(1);
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        byte b = this.kind;
        cs2 state = this.owner;
        switch (b) {
            case 0:
                // Kind 0 converts the td1 value with oo4.c and stores it in state.m as a ca3.
                // Other kinds return state.e of the ka2 value.
                long j = ((td1) obj).a;
                long j2 = oo4.c(j);
                state.m.setValue(new ca3(j2));
                return qv3.a;
            default:
                return state.e(((ka2) obj).a);
        }
    }
}
