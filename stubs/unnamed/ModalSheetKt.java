package unnamed;

/** Stands in for a Material3 sheet/pager host whose content is a composable lambda (shown inline). */
public final class ModalSheetKt {
    private ModalSheetKt() {
    }

    public static void ModalSheet(Object... args) {
        Widgets.pages("Sheet", args);
    }
}
