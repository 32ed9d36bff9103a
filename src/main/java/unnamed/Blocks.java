package unnamed;

import kotlin.jvm.functions.Function3;

/** The screen transition's composable blocks. */
public final class Blocks {
    private Blocks() {
    }

    /** The body of one screen item, called with (key, composer, changed): it draws the key's label. */
    public static final ComposableBlock CONTENT = new ComposableBlock(1420658743, false,
            (Function3<ScreenKey, Composer, Integer, Object>) (key, composer, changed) ->
                    new ComposableContentLambda(key, (byte) 1).invoke(composer, changed));
}
