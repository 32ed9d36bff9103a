package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose's ComposableSingletons of the dialog host: the empty content a dialog view starts with. */
public final class Placeholders {
    public static final Function2<Object, Object, Object> EMPTY = (composer, changed) -> Unit.INSTANCE;

    private Placeholders() {
    }
}
