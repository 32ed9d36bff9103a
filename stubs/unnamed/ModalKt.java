package unnamed;

/** Stands in for a modal container (its content shown inline while visible). */
public final class ModalKt {
    private ModalKt() {
    }

    /** visible takes its default (shown) when bit 0 of defaults is set, as a composable's $default mask says. */
    public static void ModalContainer(boolean visible, Object content, Composer composer, int changed, int defaults) {
        if (visible || (defaults & 1) != 0) {
            Widgets.dialog("Modal", null, content, composer);
        }
    }
}
