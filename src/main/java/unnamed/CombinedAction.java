package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: one click action that runs the first action, then the second. */
public final class CombinedAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final byte kind;

    public CombinedAction(Function0 first, Function0 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
