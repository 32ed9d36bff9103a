package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on an upload link in the Settings request list (kind 0): the link becomes the target its dialog shows. */
public final class RequestHandler implements Function1 {
    public final MutableStateHolder target;
    public final byte kind;

    public RequestHandler(MutableStateHolder target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request) {
        this.target.setValue(request);
        return Unit.INSTANCE;
    }
}
