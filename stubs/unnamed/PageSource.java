package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's PagerState under the name PageSource. The stand-in pager keeps no pages unless an
 * implementation says otherwise: the current page is 0 of 0, scrolling to a page goes there at once (no frames),
 * and a scroll runs its block with no scroll scope.
 */
public interface PageSource {
    default int currentPage() {
        return 0;
    }

    /** PagerState.currentPage as the getter callers name it. */
    default int getCurrentPage() {
        return currentPage();
    }

    default int pageCount() {
        return 0;
    }

    /** The scroll distance (px) from where the pager is to the page; the stand-in's pages have no scroll position. */
    default float offsetFor(long page) {
        return 0f;
    }

    /** Moves to the page; the stand-in's pages have no scroll position, so only an implementation that keeps one moves. */
    default void scrollToPage(int page) {
    }

    default Object scroll(EventSource priority, Function1 block) {
        block.invoke(null);
        return Unit.INSTANCE;
    }

    /** PagerState.animateScrollToPage: with no frames, the same as scrolling there. */
    static Object animateScrollToPage(PageSource pager, int page) {
        pager.scrollToPage(page);
        return Unit.INSTANCE;
    }
}
