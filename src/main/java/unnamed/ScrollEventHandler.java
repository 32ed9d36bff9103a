package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollEventHandler extends Lambda implements Function1 {
    public final byte kind;
    public final ZoomStateImpl owner;

    public ScrollEventHandler(ZoomStateImpl owner, byte b) {
        super(1);
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ZoomStateImpl state = this.owner;
        switch (b) {
            case 0:
                // Kind 0 stores the new layout size (an IntSize, as a float Size) in the zoom state.
                // Other kinds answer whether the zoom state can take a pan of the given offset.
                long j = ((PackedOffset) obj).value;
                long j2 = IntSizeUtils.toSize(j);
                state.contentLayoutSize.setValue(new PackedSize(j2));
                return Unit.INSTANCE;
            default:
                return state.canConsumePanChange(((SessionKey) obj).packed);
        }
    }
}
