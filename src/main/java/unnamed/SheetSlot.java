/*
 * Stores the arguments of one AvatarEditorKt.ProfileAvatarSheet call. When invoked with a
 * composer, it composes the sheet again with those arguments and the stored flags.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AvatarEditorKt.ProfileAvatarSheet (kind 16): composes it again with the same arguments. */
public final class SheetSlot implements Function2 {
    public final AccountState profile;
    public final Bitmap initialBitmap;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public SheetSlot(AccountState profile, Bitmap initialBitmap, Function0 onDismiss, int changed, byte kind) {
        this.profile = profile;
        this.initialBitmap = initialBitmap;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The flags get their lowest bit set and then pass through
        // ComposerUtils.updateChangedFlags. initialBitmap is the same Bitmap object captured at
        // construction.
        AvatarEditorKt.ProfileAvatarSheet(this.profile, this.initialBitmap, this.onDismiss, (Composer) composer,
                ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
