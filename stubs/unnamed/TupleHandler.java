package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the lazy layout's prefetch DisposableEffect block (kind 4): attaches the scheduler; its disposal does nothing here. */
public final class TupleHandler implements Function1 {
    public final SyncFolder prefetchState;
    public final SyncState factory;
    public final StateCollector subcomposeState;
    public final ViewTagHolder scheduler;
    public final byte kind;

    public TupleHandler(SyncFolder prefetchState, SyncState factory, StateCollector subcomposeState, ViewTagHolder scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (Disposal) () -> {
        };
    }

    /** The DisposableEffectResult: nothing to undo, since nothing was prefetched. */
    public interface Disposal {
        void dispose();
    }
}
