package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A titled card of the Sharing page (the Copy to Files and Downloads lists): the title line, then the content. */
public final class SettingsCards {
    private SettingsCards() {
    }

    public static void card(String title, Object modifier, boolean first, boolean last, ComposableBlock content, Composer composer, int changed, int defaults) {
        Function2<Object, Object, Unit> body = (c, flags) -> {
            Composer inner = (Composer) c;
            TextStyle style = ((AppTheme) inner.consume(ContentColors.KEY)).labelText;
            Widgets.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, inner, 0, 0, 0);
            Lambdas.content(content, RowScopes.INSTANCE, inner);
            return Unit.INSTANCE;
        };
        Widgets.container("Card", modifier instanceof Mod ? modifier : null, body, composer);
    }
}
