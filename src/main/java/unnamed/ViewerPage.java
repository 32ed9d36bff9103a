package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One page of the viewer's pager (called with the pager scope, the page index, the composer and the changed flags):
 * the item at the page, shown by its preview, with a zoom entry (ScrollEntry, at fit) kept for the page so the pager
 * and the drag-to-close know whether it is zoomed.
 */
public final class ViewerPage implements Function4 {
    public final List items;
    public final SortOrderMap zoom;
    public final AccountState state;
    public final MediaPreloader preloader;
    public final PageSource pageSource;
    public final MutableStateHolder pageState;
    public final ReadableState currentIndex;
    public final MutableStateHolder gestureActive;
    public final MutableStateHolder panOffset;
    public final MutableStateHolder sheetState;
    public final MutableStateHolder selectedItem;

    public ViewerPage(List items, SortOrderMap zoom, AccountState state, MediaPreloader preloader, PageSource pageSource,
            MutableStateHolder pageState, ReadableState currentIndex, MutableStateHolder gestureActive,
            MutableStateHolder panOffset, MutableStateHolder sheetState, MutableStateHolder selectedItem) {
        this.items = items;
        this.zoom = zoom;
        this.state = state;
        this.preloader = preloader;
        this.pageSource = pageSource;
        this.pageState = pageState;
        this.currentIndex = currentIndex;
        this.gestureActive = gestureActive;
        this.panOffset = panOffset;
        this.sheetState = sheetState;
        this.selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        int index = ((Number) page).intValue();
        if (index >= 0 && index < items.size()) {
            if (zoom.get(index) == null) {
                zoom.put(index, new ScrollEntry());
            }
            FilePreviewKt.pagePreview(state, (DriveObject) items.get(index), ColorPalette.fill(ModifierCompanion.INSTANCE, 1.0F),
                    (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
