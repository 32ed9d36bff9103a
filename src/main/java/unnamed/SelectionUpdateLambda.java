package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ties a SelectionContainer's saved selection to its controller. Kind 0 stores a new selection in
 * the holder; kind 1 is the effect that hands the saved selection to the controller when it starts
 * (it has nothing to undo when disposed).
 */
public final class SelectionUpdateLambda implements Function1 {
    public final SelectionHolder holder;
    public final SelectionController controller;
    public final byte kind;

    public SelectionUpdateLambda(SelectionHolder holder, SelectionController controller, byte kind) {
        this.holder = holder;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.holder.setSelection(value);
                return Unit.INSTANCE;
            default:
                this.controller.updateSelection(this.holder.getSelection());
                return (kotlin.jvm.functions.Function0) () -> Unit.INSTANCE;
        }
    }
}
