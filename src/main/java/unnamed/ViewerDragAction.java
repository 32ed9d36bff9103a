package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The viewer's drag-to-close steps. Kind 0 (the start, a Function0) answers whether a vertical drag may move the page:
 * not while the viewer is disabled, a delete dialog or item sheet is open, or the page shown is zoomed; when it may,
 * the gesture is marked active. Kind 1 (each move, a Function1 of the drag's vertical distance in px) moves the page
 * by it, shrinks it (to 0.7 at most) and fades the backdrop (gone at 1000 px), and hides the controls; it does nothing
 * while the viewer is closing.
 */
public final class ViewerDragAction implements Function0, Function1 {
    public final byte kind;
    public final boolean disabled;
    public final PageSource pageSource;
    public final SortOrderMap zoom;
    public final MutableStateHolder gestureActive;
    public final MutableStateHolder pendingDelete;
    public final MutableStateHolder selectedItem;
    public final ReadableState currentIndex;
    public final MutableStateHolder closing;
    public final MutableStateHolder showControls;
    public final ProgressSource scale;
    public final ProgressSource backdrop;
    public final MutableStateHolder offset;

    public ViewerDragAction(boolean disabled, PageSource pageSource, SortOrderMap zoom, MutableStateHolder gestureActive,
            MutableStateHolder pendingDelete, MutableStateHolder selectedItem, ReadableState currentIndex) {
        this.kind = 0;
        this.disabled = disabled;
        this.pageSource = pageSource;
        this.zoom = zoom;
        this.gestureActive = gestureActive;
        this.pendingDelete = pendingDelete;
        this.selectedItem = selectedItem;
        this.currentIndex = currentIndex;
        this.closing = null;
        this.showControls = null;
        this.scale = null;
        this.backdrop = null;
        this.offset = null;
    }

    public ViewerDragAction(MutableStateHolder closing, MutableStateHolder showControls, ProgressSource scale,
            ProgressSource backdrop, MutableStateHolder offset) {
        this.kind = 1;
        this.disabled = false;
        this.pageSource = null;
        this.zoom = null;
        this.gestureActive = null;
        this.pendingDelete = null;
        this.selectedItem = null;
        this.currentIndex = null;
        this.closing = closing;
        this.showControls = showControls;
        this.scale = scale;
        this.backdrop = backdrop;
        this.offset = offset;
    }

    /** Kind 0: whether the drag may start. */
    @Override
    public Object invoke() {
        ScrollEntry entry = (ScrollEntry) zoom.get(((Number) currentIndex.getValue()).intValue());
        boolean may = !disabled && pendingDelete.getValue() == null && selectedItem.getValue() == null
                && (entry == null || entry.settled());
        if (may) {
            gestureActive.setValue(true);
        }
        return may;
    }

    /** Kind 1: the page dragged by dy px from where the drag started. */
    @Override
    public Object invoke(Object dy) {
        if (!(Boolean) closing.getValue()) {
            float distance = ((Number) dy).floatValue();
            float away = Math.abs(distance);
            offset.setValue(new SessionKey(SessionKey.pack(0.0F, distance)));
            scale.setProgress(1.0F - Math.min(away / 2000.0F, 0.3F));
            backdrop.setProgress(1.0F - Math.min(away / 1000.0F, 1.0F));
            showControls.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
