/*
 * Moves a pager one page back or forward only when the target stays within 0 until pageCount, and
 * runs an empty scroll to prefetch.
 */
package unnamed

private suspend fun PagerStepper.stepBackward(pager: PageSource) {
    if (pager.currentPage() - 1 >= 0) {
        PageSource.animateScrollToPage(pager, pager.currentPage() - 1)
    }
}

private suspend fun PagerStepper.stepForward(pager: PageSource) {
    if (pager.currentPage() + 1 < pager.pageCount()) {
        PageSource.animateScrollToPage(pager, pager.currentPage() + 1)
    }
}

private suspend fun PagerStepper.prefetch(pager: PageSource) {
    pager.scroll(EventSource.Default) { }
}
