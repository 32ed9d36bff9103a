package unnamed;

/** Stands in for a modal container (its content shown inline while visible). */
public final class ModalKt {
    private ModalKt() {
    }

    public static void ModalContainer(boolean visible, Object content, Composer composer, int changed, int defaults) {
        if (visible) {
            Widgets.dialog("Modal", null, content, composer);
        }
    }
}
