/*
 * Draws a DialogState's content only when the composer says this group must run, and otherwise
 * skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of a dialog shown from a DialogState (kind 2, ComposableWrapper): the state's content. */
public final class DialogContentLambda implements Function2 {
    public final DialogState state;
    public final byte kind;

    public DialogContentLambda(DialogState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of the flags is passed as the first argument; the second is true unless the two
        // low bits equal 2. The content always receives 0 flags.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.state.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
