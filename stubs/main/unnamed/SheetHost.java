package unnamed;

/** Stands in for Compose's Dialog host (shown inline as a subtree). */
public final class SheetHost {
    private SheetHost() {
    }

    public static void showDialogHost(Object onDismiss, Object properties, Object content, Composer composer, int changed) {
        Widgets.dialog("Dialog", onDismiss, content, composer);
    }
}
