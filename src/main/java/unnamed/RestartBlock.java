/*
 * Holds the five arguments of one CodecUtils.renderBlock call and, when invoked with a composer,
 * repeats that call on it; the composer's own changed argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CodecUtils.renderBlock again with the arguments of its last call when its scope is invalidated. */
public final class RestartBlock implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final CompositionKey provider;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public RestartBlock(Modifier modifier, CompositionKey provider, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set before updateChangedFlags, so 4 is passed on as 5 and 5
        // stays 5.
        CodecUtils.renderBlock(this.modifier, this.provider, this.content, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
