package unnamed;

/** Stands in for a Material3/foundation composable under the name ButtonKt (see Widgets). */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Dialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        Widgets.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, composer);
    }
}
