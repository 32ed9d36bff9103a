// Stands in for Compose's LazyLayoutScrollScope over a lazy grid (kind 0, a LazyGridState) or list (kind 1, a
// LazyListState) inside its scroll: the scope the animated scroll moves the layout through.
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

class SessionOperation(@JvmField val scope: ProviderSession?, @JvmField val state: Any, @JvmField val kind: Int) {
    /** snapToItem: puts the item first in view. */
    suspend fun snapToItem(index: Int) {
        when (val layout = state) {
            is LazyGridState -> layout.scrollToItem(index)
            is LazyListState -> layout.scrollToItem(index)
        }
    }
}
