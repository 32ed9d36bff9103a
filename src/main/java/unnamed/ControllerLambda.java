package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: a tap in a SelectionContainer (its position is not needed) drops the selection. */
public final class ControllerLambda implements Function1 {
    public final SelectionController controller;
    public final byte kind;

    public ControllerLambda(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.controller.onRelease();
        return Unit.INSTANCE;
    }
}
