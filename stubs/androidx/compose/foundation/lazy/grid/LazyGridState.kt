// Stands in for androidx.compose.foundation.lazy.grid's LazyGridState: every item composed, so every item is visible.
package androidx.compose.foundation.lazy.grid

class LazyGridItemInfo(val index: Int)

class LazyGridLayoutInfo(val visibleItemsInfo: List<LazyGridItemInfo>)

class LazyGridState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    /** Item count as last composed (set by the grid). */
    var itemCount: Int = 0

    val layoutInfo: LazyGridLayoutInfo
        get() = LazyGridLayoutInfo(List(itemCount) { LazyGridItemInfo(it) })

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}
