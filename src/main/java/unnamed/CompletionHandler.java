package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A completion handler of a job or channel: kind 1 runs the given action once the job completes,
 * whatever the cause.
 */
public final class CompletionHandler implements Function1 {
    public final Function0 action;
    public final byte kind;

    public CompletionHandler(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
