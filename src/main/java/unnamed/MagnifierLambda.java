package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 6: where a SelectionContainer's magnifier looks. Nothing is laid out, so there is no position (both halves NaN). */
public final class MagnifierLambda implements Function0 {
    public final SelectionController controller;
    public final byte kind;

    public MagnifierLambda(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Offset(9205357640488583168L);
    }
}
