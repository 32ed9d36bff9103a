package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** Stands in for Compose's rememberLazyListState() under the name FileSessionFactory: one list state per call site. */
public final class FileSessionFactory {
    private FileSessionFactory() {
    }

    public static LazyListState current(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new LazyListState(0);
            composer.updateRememberedValue(state);
        }
        return (LazyListState) state;
    }
}
