package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the blocks a text layout node observes (kind 0 on attach, kind 1 on remeasure): both read the
 * node's resolved style, so a change of what it was resolved from reaches the node's updateNode.
 */
public final class TextLayoutCallback implements Function0 {
    public final TextLayoutModifier node;
    public final byte kind;

    public TextLayoutCallback(TextLayoutModifier node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.getResolvedStyle();
        return Unit.INSTANCE;
    }
}
