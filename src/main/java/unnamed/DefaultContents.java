package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Default contents of composable slots. */
public final class DefaultContents {
    private DefaultContents() {
    }

    /** Shows nothing. */
    public static final ComposableBlock Empty = new ComposableBlock(0, false, (Function2<Object, Object, Unit>) (composer, changed) -> Unit.INSTANCE);
}
