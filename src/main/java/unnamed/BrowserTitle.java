package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title of the new-share dialog (kind 0): "New upload link" when no entry is given, otherwise
 * "Share {name}" with the entry's display name.
 */
public final class BrowserTitle implements Function2 {
    public final DriveObject entry;
    public final byte kind;

    public BrowserTitle(DriveObject entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title = this.entry == null ? StringResources.get("New upload link")
                    : StringResources.get("Share {0}", this.entry.getDisplayName());
            Widgets.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
