/*
 * Keeps every argument of one InfoRow call so the composer can run the row again later. invoke
 * passes them back unchanged, except for the composer it is handed and the adjusted changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LifeDriveScreensKt.InfoRow: composes the row again with the same arguments. */
public final class InfoRowLambda implements Function2 {
    public final String title;
    public final String value;
    public final boolean showChevron;
    public final boolean accent;
    public final boolean danger;
    public final boolean enabled;
    public final boolean middleEllipsis;
    public final Function0 onCopy;
    public final IconPainter icon;
    public final Function0 onClick;
    /**
     * changed and defaults are the bit masks of the original InfoRow call, stored as they were at
     * creation.
     */
    public final int changed;
    public final int defaults;

    public InfoRowLambda(String title, String value, boolean showChevron, boolean accent, boolean danger,
            boolean enabled, boolean middleEllipsis, Function0 onCopy, IconPainter icon, Function0 onClick, int changed,
            int defaults) {
        this.title = title;
        this.value = value;
        this.showChevron = showChevron;
        this.accent = accent;
        this.danger = danger;
        this.enabled = enabled;
        this.middleEllipsis = middleEllipsis;
        this.onCopy = onCopy;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored changed before ChangedFlags.update, so a stored 4 goes in as
        // 5. The changedArg handed to invoke does not reach InfoRow, and defaults is passed
        // through as stored.
        LifeDriveScreensKt.InfoRow(this.title, this.value, this.showChevron, this.accent, this.danger, this.enabled,
                this.middleEllipsis, this.onCopy, this.icon, this.onClick, (Composer) composer,
                ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
