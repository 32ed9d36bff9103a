package unnamed;

/** Stands in for a library session type the code names FileSession (restart lambdas pass it on; other uses may add members). */
public interface FileSession {
    /** layoutInfoState as LazyListState has it: the last measure result, a FileSessionSettings. */
    androidx.compose.runtime.State<?> getSettings();

    /** The scroll position a saved list keeps: the first visible item and its offset (0: the stand-in scrolls nothing). */
    default int getMinimum() {
        return 0;
    }

    default int getMaximum() {
        return 0;
    }
}
