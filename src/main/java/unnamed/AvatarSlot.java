/*
 * Keeps the account state and call flags of one AvatarContent call so the composer can run it
 * again with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AvatarEditorKt.AvatarContent (kind 16): composes it again for the same account state. */
public final class AvatarSlot implements Function2 {
    public final AccountState profile;
    public final int changed;
    public final byte kind;

    public AvatarSlot(AccountState profile, int changed, byte kind) {
        this.profile = profile;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved flags get their lowest bit set before they pass through updateChangedFlags;
        // the second argument is unused.
        AvatarEditorKt.AvatarContent(this.profile, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
