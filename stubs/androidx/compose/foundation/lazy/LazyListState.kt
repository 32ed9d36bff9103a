// Stands in for androidx.compose.foundation.lazy's LazyListState: the stand-in composes every item, so every item is visible.
package androidx.compose.foundation.lazy

class LazyListItemInfo(val index: Int)

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>)

class LazyListState(firstVisibleItemIndex: Int = 0) : unnamed.FileSession {
    /** The last measure result at density 1 (the stand-in measures nothing). */
    private val measureResult: androidx.compose.runtime.State<unnamed.FileSessionSettings> =
        androidx.compose.runtime.mutableStateOf(unnamed.FileSessionSettings(unnamed.Density { 1f }))

    override fun getSettings(): androidx.compose.runtime.State<unnamed.FileSessionSettings> = measureResult

    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    /** Item count as last composed (set by the list). */
    var itemCount: Int = 0

    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo(List(itemCount) { LazyListItemInfo(it) })

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}
