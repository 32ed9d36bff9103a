package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a SelectionContainer's controller. Kind 0 is the effect that, when disposed, drops
 * the selection and the focus; kind 4 keeps where the container was placed; kind 5 follows the
 * focus, dropping the selection when the focus leaves; kind 6 keeps whether input is by touch.
 */
public final class ControllerCallback implements Function1 {
    public final SelectionController controller;
    public final byte kind;

    public ControllerCallback(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SelectionController controller = this.controller;
        switch (this.kind) {
            case 0:
                return (kotlin.jvm.functions.Function0) () -> {
                    controller.onRelease();
                    controller.setFocused(false);
                    return Unit.INSTANCE;
                };
            case 4:
                controller.containerCoordinates = value;
                return Unit.INSTANCE;
            case 5: {
                boolean hasFocus = ((FocusInfo) value).getHasFocus();
                if (!hasFocus && controller.hasFocus()) {
                    controller.onRelease();
                }
                controller.setFocused(hasFocus);
                return Unit.INSTANCE;
            }
            default:
                controller.inTouchMode = (Boolean) value;
                return Unit.INSTANCE;
        }
    }
}
