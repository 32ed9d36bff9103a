// Stands in for Compose's LazyGridState under the code's other name for it (the LazyGridState stand-in implements
// it): the last measure result an animated scroll reads.
package unnamed

import androidx.compose.runtime.State

interface SyncRepository {
    /** layoutInfoState: the last measure result, a SessionSettings. */
    val settings: State<*>

    /** The scroll position a saved grid keeps: the first visible item and its offset (0: the stand-in scrolls nothing). */
    val minimum: Int get() = 0
    val maximum: Int get() = 0
}
