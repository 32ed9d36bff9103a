package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the library's merged one-argument lambdas (kind picks which); kind 0 is a placement block that places nothing. */
public final class ValueCode implements Function1 {
    public final byte kind;

    public ValueCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
