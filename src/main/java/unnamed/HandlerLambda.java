package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 28: a request to clear the selection (onClearSelectionRequested) releases the controller's selection. */
public final class HandlerLambda implements Function0 {
    public final SelectionController controller;
    public final byte kind;

    public HandlerLambda(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.controller.onRelease();
        return Unit.INSTANCE;
    }
}
