/*
 * Renders a text button whose click callback is created once, kept in the composer's remembered
 * slot and reused on later recompositions. When the composer reports no change, the whole group is
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Cancel button of the Sharing screen's move dialog (kind 14): it clears the move target, which closes the dialog. */
public final class Function2Holder implements Function2 {
    public final ValueState state;
    public final byte kind;

    public Function2Holder(ValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits equal 2, let shouldExecute decide if the
        // body runs; otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object onCancel = composer.rememberedValue();
            // The sentinel marks an empty slot, so the callback is built only on first
            // composition; kind 3 sets the state to null.
            if (onCancel == ShortcutDefaults.defaultDetector) {
                onCancel = new Function0Block(this.state, (byte) 3);
                composer.updateRememberedValue(onCancel);
            }
            Buttons.textButton(onCancel, SettingsCardHelper.label(StringResources.get("Cancel")), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
