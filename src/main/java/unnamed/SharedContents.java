package unnamed;

/** The composable singletons the screen crossfade shares: the body drawn for a screen key. */
public final class SharedContents {
    public static final ComposableBlock targetContent = Blocks.CONTENT;

    private SharedContents() {
    }
}
