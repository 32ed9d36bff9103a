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

    public static void dialog(Object onDismiss, Object content, Composer composer, int changed) {
        Widgets.dialog("Dialog", onDismiss, content, composer);
    }
}
