package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Parts of the Sharing page: its title line, the state shown when no node is connected (tapping it
 * runs the connect action) and a confirmation dialog (confirm runs onConfirm, then onCancel to close
 * it; Cancel, or dismissing the dialog, runs onCancel).
 */
public final class SettingsCardHelper {
    private SettingsCardHelper() {
    }

    /** The page title in the theme's title style; modifier and colour are used when given. */
    public static void title(String text, Object modifier, long color, Object p3, Object p4, Composer composer, int changed, int defaults) {
        TextStyle style = ((AppTheme) composer.consume(ContentColors.KEY)).titleText;
        Widgets.text(text, modifier, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    public static void emptyState(String title, String message, Object icon, Function0 action, Composer composer, int changed, int defaults) {
        Function2<Object, Object, Unit> body = (c, flags) -> {
            Composer inner = (Composer) c;
            AppTheme theme = (AppTheme) inner.consume(ContentColors.KEY);
            Widgets.icon(icon, null, null, 0L, inner, 0, 2);
            Widgets.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, theme.titleText, inner, 0, 0, 0);
            Widgets.text(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, theme.smallText, inner, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.container("EmptyState", action, body, composer);
    }

    public static void confirmDialog(String title, String message, String confirm, Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
        Function2<Object, Object, Unit> confirmButton = (c, flags) -> {
            Buttons.textButton((Function0) () -> {
                onConfirm.invoke();
                return onCancel.invoke();
            }, label(confirm), (Composer) c);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Unit> dismissButton = (c, flags) -> {
            Buttons.textButton(onCancel, label(StringResources.get("Cancel")), (Composer) c);
            return Unit.INSTANCE;
        };
        Widgets.alertDialog(onCancel, confirmButton, null, dismissButton, label(title), label(message), composer);
    }

    static Function2<Object, Object, Unit> label(String text) {
        return (c, flags) -> {
            Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
