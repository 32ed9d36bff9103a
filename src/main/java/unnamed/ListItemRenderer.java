package unnamed;

import kotlin.jvm.functions.Function0;

/** A list row: the leading content, then the title; a click runs onClick while the row is enabled. */
public final class ListItemRenderer {
    private ListItemRenderer() {
    }

    public static final void render(String title, boolean enabled, RowState state, Modifier modifier, ComposeBlock leading,
            Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1537208614);
        FileScreens.row(composer, UiHelpers.clickable(modifier, enabled, null, null, onClick, 0));
        if (leading != null) {
            Lambdas.content(leading, RowScopes.INSTANCE, composer);
        }
        FileScreens.text(title, composer);
        composer.end(true);
        composer.end(false);
    }
}
