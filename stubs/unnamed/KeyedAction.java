package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for a Compose internal: tells a listener (a Function1) the new key. */
public final class KeyedAction implements Function1 {
    public final KeyHolder key;
    public final byte kind;

    public KeyedAction(KeyHolder key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(key);
        }
        return Unit.INSTANCE;
    }
}
