package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a Compose internal: kind 10 is the test "this crossfade item has the key" (TransitionItem). */
public final class KeyedAction implements Function1 {
    public final ScreenKey key;
    public final byte kind;

    public KeyedAction(ScreenKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof TransitionItem && Equality.areEqual(((TransitionItem) item).key, key);
    }
}
