package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's rememberPagerState(initialPage, pageCount) under the name PageSourceFactory: a pager state
 * remembered in the caller's slot, its current page kept in a snapshot state (a move recomposes), the page count
 * read from the given function each time.
 */
public final class PageSourceFactory {
    private PageSourceFactory() {
    }

    public static PageSource create(int initialPage, Function0 pageCount, Composer composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof Pager)) {
            kept = new Pager(initialPage, pageCount);
            composer.updateRememberedValue(kept);
        }
        ((Pager) kept).pageCount = pageCount;
        return (PageSource) kept;
    }

    static final class Pager implements PageSource {
        final MutableState page;
        Function0 pageCount;

        Pager(int initialPage, Function0 pageCount) {
            this.page = StateFactory.mutableStateOf(initialPage);
            this.pageCount = pageCount;
        }

        @Override
        public int currentPage() {
            return (Integer) page.getValue();
        }

        @Override
        public int pageCount() {
            return ((Number) pageCount.invoke()).intValue();
        }

        @Override
        public void scrollToPage(int target) {
            int count = pageCount();
            page.setValue(count == 0 ? 0 : Math.max(0, Math.min(target, count - 1)));
        }
    }
}
