package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose's SelectionManager as SelectionContainer drives it: the current selection,
 * whether the container has focus, and the callbacks and platform pieces it is given on every
 * composition. No text registers with the registry and no gesture reaches the stand-in, so a
 * selection only comes from the saved one.
 */
public final class SelectionController {
    public final SelectionRegistry registry;
    public final Object focusRequester = new Object();
    public HapticFeedbackHandle hapticFeedback;
    /** Gets the selected text (an AnnotatedText) to copy. */
    public Function1 onCopy;
    /** Gets every new selection, null when the selection is cleared. */
    public Function1 onSelectionChange;
    /** The platform selection behaviours, null when the platform has none. */
    public Object menuState;
    public CoroutineScope coroutineScope;
    /** Where the container sits on screen (LayoutCoordinates), null until placed. */
    public Object containerCoordinates;
    public boolean inTouchMode = true;
    private SelectionSpan selection;
    private boolean focused;

    public SelectionController(SelectionRegistry registry) {
        this.registry = registry;
    }

    /** Takes the selection to show; anything but a SelectionSpan means none. */
    public void updateSelection(Object selection) {
        this.selection = selection instanceof SelectionSpan ? (SelectionSpan) selection : null;
    }

    public SelectionSpan getCurrentSelection() {
        return selection;
    }

    public SelectionSpan getSelectionSpan() {
        return selection;
    }

    public boolean hasFocus() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** Brings what follows the selection (handles, toolbar) up to date; the stand-in shows neither. */
    public void refresh() {
    }

    /** Hands the selection to onCopy; there is nothing to copy without a selected text. */
    public void copy() {
    }

    /** Drops the selection and tells onSelectionChange. */
    public void onRelease() {
        if (selection == null) {
            return;
        }
        selection = null;
        if (onSelectionChange != null) {
            onSelectionChange.invoke(null);
        }
    }
}
