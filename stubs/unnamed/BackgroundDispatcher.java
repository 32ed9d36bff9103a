// Stands in for kotlinx.coroutines' Dispatchers.Default under the name the device task uses.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private BackgroundDispatcher() {
    }
}
