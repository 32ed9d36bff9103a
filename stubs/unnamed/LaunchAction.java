package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A semantics action (DispatchTask2 kind 3) that launches its suspend block in the scope and reports the action
 * as handled.
 */
public final class LaunchAction implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;
    public final Function2 block;

    public LaunchAction(CoroutineScope scope, Function2 block, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke() {
        Coroutines.launch(scope, null, null, block, 3);
        return Boolean.TRUE;
    }
}
