package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's ObserverModifierNode.observeReads: runs the block (the stand-in records no reads). */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    public static void observe(ModifierNode2 node, Function0 block) {
        block.invoke();
    }
}
