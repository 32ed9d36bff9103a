package unnamed;

/** Stands in for Material3's AlertDialog and Compose's Dialog (shown inline as a subtree). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alert(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        Widgets.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, composer);
    }

    /**
     * Dialog(onDismiss, content). A full-screen viewer's content that takes (dismiss, zoomed, composer, changed)
     * is handed the dismiss and false (the stand-in never zooms).
     */
    public static void dialog(Object onDismiss, Object content, Composer composer, int changed) {
        if (Lambdas.takes(content, 4) && !Lambdas.takes(content, 3) && !Lambdas.takes(content, 2)) {
            Object viewer = content;
            content = new ComposableBlock(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) ->
                    Lambdas.call(viewer, onDismiss, false, c, ch));
        }
        Widgets.dialog("Dialog", onDismiss, content, composer);
    }
}
