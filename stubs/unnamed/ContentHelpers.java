package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the menu popup that ComposableLambdaImpl case 9 composes again with a source, a key and the block that
 * builds its items: the stand-in shows no context menu, so it emits nothing (no caller builds that case).
 */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    public static void KeyedContent(ContentSource source, ContentKey key, Function1 items, Composer composer, int changed) {
    }
}
