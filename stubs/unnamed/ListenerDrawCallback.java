package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the linear indicator's semantics block (kind 3), which gives accessibility the progress range; the
 * stand-in's node tree carries no semantics, so it only reads the progress.
 */
public final class ListenerDrawCallback implements Function1 {
    public final Function0 progress;
    public final byte kind;

    public ListenerDrawCallback(Function0 progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        progress.invoke();
        return Unit.INSTANCE;
    }
}
