// Stands in for androidx.compose.foundation.pager.HorizontalPager: a Pager node holding the state's current page only
// (the stand-in has no scrolling; pages change through the state).
@file:JvmName("PagerKt")

package androidx.compose.foundation.pager

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

interface PagerScope

internal object PagerScopeInstance : PagerScope

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    pageContent: PagerScope.(page: Int) -> Unit,
) {
    val c = currentComposer
    c.emitNode("Pager").setModifier(modifier)
    val page = state.currentPage
    if (page in 0 until state.pageCount) {
        key(page) { PagerScopeInstance.pageContent(page) }
    }
    c.end(true)
}
