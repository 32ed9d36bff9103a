package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** Stands in for Compose's rememberLazyGridState() under the name SyncRepositoryFactory: one grid state per call site. */
public final class SyncRepositoryFactory {
    private SyncRepositoryFactory() {
    }

    public static LazyGridState current(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new LazyGridState(0);
            composer.updateRememberedValue(state);
        }
        return (LazyGridState) state;
    }
}
