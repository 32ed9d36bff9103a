package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the dot that marks this phone in the device list: an 8 dp spacer inside the round surface. */
public final class StatusDotContent {
    private StatusDotContent() {
    }

    public static final ComposableBlock content = new ComposableBlock(-1203512345, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> {
                Widgets.spacer((Composer) composer, ColorPalette.size(ModifierCompanion.INSTANCE, 8.0F));
                return Unit.INSTANCE;
            });
}
