// Stands in for androidx.compose.foundation.pager.rememberPagerState: the current page, settable.
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

class PagerState(initialPage: Int, val pageCountProvider: () -> Int) {
    /** The stand-in keeps whole pages only: the start offset fraction is not kept. */
    constructor(initialPage: Int, initialPageOffsetFraction: Float, pageCountProvider: () -> Int) :
        this(initialPage, pageCountProvider)

    private val page = mutableIntStateOf(initialPage)
    val currentPage: Int get() = page.intValue
    val pageCount: Int get() = pageCountProvider()

    suspend fun scrollToPage(page: Int) {
        this.page.intValue = page
    }

    suspend fun animateScrollToPage(page: Int) {
        this.page.intValue = page
    }

    /** Moves to page at the next layout (not suspending). */
    fun requestScrollToPage(page: Int) {
        this.page.intValue = page
    }
}

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }
