// Stands in for Compose's LazyGridState under the code's other name for it (the LazyGridState stand-in implements
// it): the last measure result an animated scroll reads.
package unnamed

import androidx.compose.runtime.State

interface SyncRepository {
    /** layoutInfoState: the last measure result, a SessionSettings. */
    val settings: State<*>
}
