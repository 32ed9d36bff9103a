/*
 * Keeps three untyped arguments, the caller's changed flags and a kind, and on invoke recomposes
 * the call the kind picks, using those arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas (kind 23: ItemListHost.renderItemState, composed again for the same stack with the caller's flags). */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only kind 23 is handled; any other kind throws IllegalStateException with a message such
        // as "restart kind 5".
        switch (kind) {
            case 23:
                // The untyped fields are cast here, so a wrong type fails with ClassCastException
                // at recomposition, not at construction.
                ItemListHost.renderItemState((ScreenStack) first, (Modifier) second, (ComposableBlock) third, (Composer) composer,
                        ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
