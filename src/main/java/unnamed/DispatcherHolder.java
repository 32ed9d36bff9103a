package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherHolder {
    public static final int INITIAL_VALUE;
    /** The shared dispatcher for background work (encoding, cache cleanup): kotlinx's default dispatcher. */
    public static final CoroutineDispatcher background;

    static {
        INITIAL_VALUE = 0;
        background = Dispatchers.getDefault();
    }
}
