/*
 * Holds either SettingsScreen's restart data or the rename dialog's Cancel button state. The
 * constructor that ran decides which fields are set; the others stay null or 0. Kind 28 recomposes
 * SettingsScreen with the captured state, onOpen and the stored flags with bit 0 set. Every other
 * kind draws the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the settings screens, by kind: 28 is SettingsScreen's restart lambda; 29 is the rename dialog's
 * Cancel button, which is disabled while the new name is being saved.
 */
public final class DialogActions implements Function2 {
    public final byte kind;
    public final int changed;
    public final AccountState state;
    public final Function1 onOpen;
    public final Function0 onDismiss;
    public final MutableStateHolder saving;

    public DialogActions(byte kind, int changed, AccountState state, Function1 onOpen) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.onOpen = onOpen;
        this.onDismiss = null;
        this.saving = null;
    }

    public DialogActions(Function0 onDismiss, MutableStateHolder saving, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.state = null;
        this.onOpen = null;
        this.onDismiss = onDismiss;
        this.saving = saving;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any kind other than 28 takes the button branch, which expects the second constructor's
        // onDismiss and saving fields.
        if (this.kind == 28) {
            LifeDriveScreensKt.SettingsScreen(this.state, this.onOpen, composer, ChangedFlags.update(this.changed | 1));
        } else {
            // The button is enabled only while saving holds false, and a click runs onDismiss.
            Buttons.textButton(this.onDismiss, null, !(Boolean) this.saving.getValue(), null, null, null,
                    FileScreens.label(-1902271373, StringResources.getString("Cancel", new Object[0])), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
