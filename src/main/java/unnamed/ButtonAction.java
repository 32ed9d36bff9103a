package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button's click (ContentLambda4 kind 4; kind 0 the first button, 1 the second): runs the
 * button's action and closes the dialog by clearing isExpanded.
 */
public final class ButtonAction implements Function0 {
    public final Function0 action;
    public final MutableStateHolder isExpanded;
    public final byte kind;

    public ButtonAction(Function0 action, MutableStateHolder isExpanded, byte kind) {
        this.action = action;
        this.isExpanded = isExpanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.isExpanded.setValue(false);
        return Unit.INSTANCE;
    }
}
