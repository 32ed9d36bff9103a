package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After a permission answer: bumps the section's counter so that it reads its preferences again. */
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
