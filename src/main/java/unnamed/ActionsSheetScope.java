/*
 * Holds every argument of one ActionsSheet call so Compose can repeat that call unchanged when its
 * restart scope is invalidated. invoke ignores the flag object it is handed and uses the stored
 * one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of NetworkShareScreensKt.ActionsSheet: composes the drive's tile or row again with the caller's flags. */
public final class ActionsSheetScope implements Function2 {
    public final DriveEntry drive;
    public final boolean gridLayout;
    public final boolean hasActions;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * The flag word of the original call, captured at construction.
     */
    public final int changed;

    public ActionsSheetScope(DriveEntry drive, boolean gridLayout, boolean hasActions, boolean enabled, Function0 onClick,
            Function0 onPrimaryAction, Function0 onSecondaryAction, int changed) {
        this.drive = drive;
        this.gridLayout = gridLayout;
        this.hasActions = hasActions;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // The stored flags with bit 0 set go through ComposerUtils.updateChangedFlags before the
        // call, the same way AccountRestartBlock does it.
        NetworkShareScreensKt.ActionsSheet(drive, gridLayout, hasActions, enabled, onClick, onPrimaryAction, onSecondaryAction,
                (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
