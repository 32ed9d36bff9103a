package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: a SelectionContainer's tap detection, which hands taps to onTap. The stand-in delivers
 * no pointer events, so the block returns at once.
 */
public final class PointerBlock implements Function2 {
    public final SelectionController controller;
    public final Object onTap;
    public final byte kind;

    public PointerBlock(SelectionController controller, Object onTap, byte kind) {
        this.controller = controller;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
