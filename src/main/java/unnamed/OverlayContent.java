/*
 * Draws the overlay's content through the three-argument invoke and handles Close through the
 * no-argument invoke. Content and action share the same state holders: errorState picks between
 * the loading text and the error view, and Close resets overlayShown and errorState. Both Close
 * and back lead to the no-argument invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The files screen's overlay while an item is being opened: "Loading…", or the error with Retry
 * (runs the retry action kept in onRetry) when errorState holds one; Close (and back) hides the
 * overlay, runs the action kept in onDismiss and clears the error.
 */
public final class OverlayContent implements Function3, Function0 {
    public final List files;
    public final AccountState node;
    public final String category;
    public final MutableStateHolder errorState;
    public final MutableStateHolder inTrash;
    public final MutableStateHolder overlayShown;
    public final MutableStateHolder selectedItems;
    public final MutableStateHolder onDismiss;
    public final MutableStateHolder onRetry;

    public OverlayContent(List files, AccountState node, String category, MutableStateHolder errorState, MutableStateHolder inTrash,
            MutableStateHolder overlayShown, MutableStateHolder selectedItems, MutableStateHolder onDismiss, MutableStateHolder onRetry) {
        this.files = files;
        this.node = node;
        this.category = category;
        this.errorState = errorState;
        this.inTrash = inTrash;
        this.overlayShown = overlayShown;
        this.selectedItems = selectedItems;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    /** Content: (scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The back handler is always enabled and receives this object, so pressing back runs the
        // same invoke() as the Close button.
        BackHandlers.backHandler(true, this, composer, 0);
        Object error = errorState.getValue();
        // Each branch gets its own group key, so the composer keeps the loading slots apart from
        // the error slots. The group is closed by composer.end below.
        composer.startReplaceGroup(error == null ? -1392508928 : -1392508929);
        if (error == null) {
            FileScreens.text(StringResources.format("Loading…", new Object[0]), composer);
        } else {
            FileScreens.ErrorText(String.valueOf(error), true, composer, 0, 0);
            // Retry appears only when onRetry holds a Function0. Any other value, such as null,
            // leaves the error without a Retry button.
            Object retry = onRetry.getValue();
            if (retry instanceof Function0) {
                FileScreens.IconLabel(StringResources.format("Retry", new Object[0]), Outlined.Refresh, true, (Function0) retry, composer, 0, 0);
            }
        }
        // Close is drawn in both branches, so the overlay can always be dismissed, even while
        // loading.
        FileScreens.IconLabel(StringResources.format("Close", new Object[0]), Outlined.Close, true, this, composer, 0, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** Close: hides the overlay. */
    @Override
    public final Object invoke() {
        overlayShown.setValue(Boolean.FALSE);
        // Clearing the error means the next time the overlay is shown, it starts at "Loading…"
        // rather than at the old error.
        errorState.setValue(null);
        Object dismiss = onDismiss.getValue();
        // The dismiss action runs only when onDismiss holds a Function0. The overlay is hidden
        // either way.
        if (dismiss instanceof Function0) {
            ((Function0) dismiss).invoke();
        }
        return Unit.INSTANCE;
    }
}
