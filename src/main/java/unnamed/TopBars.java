package unnamed;

import kotlin.jvm.functions.Function0;

/** A screen's title bar: a Back button (runs onBack) and the title. */
public final class TopBars {
    private TopBars() {
    }

    /** titleBar(title, onBack, color, modifier, actions, composer, changed, defaults): colour, modifier and actions are optional. */
    public static void titleBar(String title, Function0 onBack, long color, Object modifier, Object actions, Composer composer,
            int changed, int defaults) {
        Widgets.layout("Row", modifier instanceof Modifier ? modifier : SizeModifiers.FILL_MAX_WIDTH,
                new ComposableBlock(-1914357254, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Composer rowComposer = (Composer) c;
                    IconButtons.iconButton(onBack, null, true, null, null,
                            new ComposableBlock(-33014921, false, PreviewComposables.icon(Outlined.ArrowBack, "Back")), rowComposer, 0, 62);
                    TextLabel.text(title, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            rowComposer, 0, 24576, 245758);
                    Lambdas.content(actions, RowScopes.INSTANCE, rowComposer);
                    return kotlin.Unit.INSTANCE;
                }), composer);
    }
}
