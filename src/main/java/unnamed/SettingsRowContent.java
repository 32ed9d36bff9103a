/*
 * A two-argument lambda that calls LifeDriveScreensKt.SettingRow again with the label, texts,
 * flags, saved changed bits and mode captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {

    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final short flags;
    public final byte mode;

    public SettingsRowContent(String label, String description, boolean enabled, boolean visible, boolean selected, int changed, int m) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.flags = (short) changed;
        this.mode = (byte) m;
    }

    @Override
    public final Object invoke(Object f1, Object f2) {
        final Composer m = (Composer) f1;
        ((Integer) f2).getClass();
        // Bit 0 is forced on before update; the shouldExecute checks elsewhere in this code treat
        // that bit as a reason to run the body. The incoming Integer is only null-checked.
        final int changedValue = ChangedFlags.update(this.flags | 1);
        LifeDriveScreensKt.SettingRow(label, description, enabled, visible, selected, m, changedValue, mode);
        return Unit.INSTANCE;
    }
}
