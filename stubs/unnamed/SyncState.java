package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's LazyLayoutItemContentFactory: the saveable state holder and the item provider of a lazy layout. */
public final class SyncState {
    public final ScopeOwner saveableStateHolder;
    public final Function0 itemProvider;

    public SyncState(ScopeOwner saveableStateHolder, Function0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
