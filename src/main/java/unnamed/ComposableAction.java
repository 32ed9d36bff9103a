/*
 * Composable lambda holding an enabled flag, a label, change bits and an interactive flag, which
 * on invoke forwards them with the composer to ItemContentInteractivenessChanges.invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final boolean enabled;
    public final ComposableContent label;
    public final byte flags;
    public final boolean interactive;

    public ComposableAction(boolean enabled, ComposableContent label, int flags, int interactive) {
        this.enabled = enabled;
        this.label = label;
        // Narrowed to a byte, so only the low 8 bits of the int survive.
        this.flags = (byte) flags;
        // Any nonzero int counts as true; invoke passes it on as 1 or 0.
        this.interactive = interactive != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 before ChangedFlags.update derives the bits; e.g. stored flags 6 become 7.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        ItemContentInteractivenessChanges.invoke(this.enabled, this.label, composer, updatedFlags, this.interactive ? 1 : 0);
        return Unit.INSTANCE;
    }
}
