package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bumps a counter state. Kind 1, after a permission answer: the section reads its preferences again; kind 2, the
 * shared folder's refresh button: the listing is loaded again.
 */
public final class PermissionResultLambda implements Function0 {
    public final Counter counter;
    public final byte kind;

    public PermissionResultLambda(Counter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
