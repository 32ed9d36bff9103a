package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the saving check of Compose's lazy-layout state holder (kind 5): a value may be saved when the
 * parent registry can save it, or when there is no parent registry.
 */
public final class InputConnection implements Function1 {
    public final Registry parent;
    public final byte kind;

    public InputConnection(Registry parent, byte kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.contains(value);
    }
}
