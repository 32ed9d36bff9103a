package unnamed;

/** Stands in for Compose's Dialog host (shown inline as a subtree). */
public final class SheetHost {
    private SheetHost() {
    }

    /** Back reaches onDismiss unless the dialog's Properties turn dismissOnBackPress off. */
    public static void showDialogHost(Object onDismiss, Object properties, Object content, Composer composer, int changed) {
        boolean back = !(properties instanceof Properties) || ((Properties) properties).dismissOnBackPress;
        Widgets.dialog("Dialog", back ? onDismiss : null, content, composer);
    }
}
