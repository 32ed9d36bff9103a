package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The size callback of a share row (kind 1, SharingScreens.showShareList): stores the row's
 * measured height (an IntSize, packed with the height in the low 32 bits) in the list's counter,
 * which bounds the height of a long list.
 */
public final class CounterUpdater implements Function1 {
    public final Counter counter;
    public final byte kind;

    public CounterUpdater(Counter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        long packed = size instanceof PackedSize ? ((PackedSize) size).packed : ((Number) size).longValue();
        this.counter.setIntValue((int) (packed & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
