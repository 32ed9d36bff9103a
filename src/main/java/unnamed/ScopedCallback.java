package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The disposable effect of a key composed by CachedContentProvider (kind 22): while the key is composed it is not
 * among the provider's previously composed slots; when it leaves the composition it is put back there, so that
 * asMap releases its state.
 */
public final class ScopedCallback implements Function1 {
    public final CachedContentProvider provider;
    public final Object key;
    public final byte kind;

    public ScopedCallback(CachedContentProvider provider, Object key, byte kind) {
        this.provider = provider;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        ObjectSet slots = this.provider.slots;
        slots.remove(this.key);
        return (Function0) () -> {
            slots.add(this.key);
            return Unit.INSTANCE;
        };
    }
}
