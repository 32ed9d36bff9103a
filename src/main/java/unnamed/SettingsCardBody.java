package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inside of a settings card: its content in a column (enabled is the card's own flag). */
public final class SettingsCardBody implements Function2 {
    public final boolean enabled;
    public final ComposableBlock content;

    public SettingsCardBody(boolean enabled, ComposableBlock content) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FileScreens.column(composer, Sizes.FILL_MAX_WIDTH);
        if (this.content != null) {
            Lambdas.content(this.content, RowScopes.INSTANCE, composer);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
