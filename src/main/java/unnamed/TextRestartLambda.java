/*
 * Invoked with a composer, it calls Text again with the stored modifier and content; the second
 * argument of invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TextComposables.Text (kind 0) with the modifier, content and flags it was composed with. */
public final class TextRestartLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableBlock content;
    public final int flags;
    public final byte kind;

    public TextRestartLambda(Modifier modifier, ComposableBlock content, int flags, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags gets bit 0 set before ComposeFlags.updateChangedFlags; for example, flags 6
        // becomes 7.
        TextComposables.Text(this.modifier, this.content, (Composer) composer, ComposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
