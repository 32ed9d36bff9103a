/*
 * Draws a button's label: invoke ignores the row scope and the changed flags and hands the stored
 * text, as it is, to FileScreens.text with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: a button's content, its label text. */
public final class LabelContent implements Function3 {
    public final String text;
    public final byte kind;

    public LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        FileScreens.text(this.text, (Composer) composer);
        return Unit.INSTANCE;
    }
}
