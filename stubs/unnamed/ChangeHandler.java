package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the text field cursor's draw block (kind 9): it would draw the cursor; the stand-in draws nothing. */
public final class ChangeHandler implements Function1 {
    public final CursorAnimationState blink;
    public final Wrapper offsetMapping;
    public final LongHolder value;
    public final Checker state;
    public final ColorHolder brush;
    public final byte kind;

    public ChangeHandler(CursorAnimationState blink, Wrapper offsetMapping, LongHolder value, Checker state, ColorHolder brush, byte kind) {
        this.blink = blink;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
