package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the semantics block of Compose's Dialog layout ({ dialog() }, kind 8), which marks the node as a
 * dialog. The stand-in's nodes carry no semantic role, so the block leaves its receiver as it is.
 */
public final class DialogSemantics implements Function1 {
    public final byte kind;

    public DialogSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
