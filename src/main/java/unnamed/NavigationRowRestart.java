/*
 * Stores the arguments of one NavigationRow call, so that invoking it with a composer repeats that
 * call with the same title, icon, subtitle, callbacks and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LifeDriveScreensKt.NavigationRow. */
public final class NavigationRowRestart implements Function2 {
    public final String title;
    public final IconPainter icon;
    public final String subtitle;
    public final Function0 onLongClick;
    public final Function0 onClick;
    /**
     * These are the flag words of the original call, kept exactly as they were passed.
     */
    public final int changed;
    public final int defaults;

    public NavigationRowRestart(String title, IconPainter icon, String subtitle, Function0 onLongClick,
            Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is forced on in the stored changed value before ChangedFlags.update, so every
        // repeated call gets that bit whatever the first call had.
        LifeDriveScreensKt.NavigationRow(this.title, this.icon, this.subtitle, this.onLongClick, this.onClick,
                (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
