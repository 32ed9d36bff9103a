package unnamed;

import kotlin.jvm.functions.Function0;

/** A full-width row of text: a click runs primaryAction, a long click secondaryAction. */
public final class ActionRow {
    private ActionRow() {
    }

    public static final void render(String text, Function0 primaryAction, Function0 secondaryAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1537208613);
        FileScreens.row(composer, UiHelpers.combinedClickable(Sizes.FILL_MAX_WIDTH, true, null, secondaryAction, primaryAction, 0));
        FileScreens.text(text, composer);
        composer.end(true);
        composer.end(false);
    }
}
