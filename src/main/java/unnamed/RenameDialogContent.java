/*
 * Renders the rename dialog's single Save button and ties it to a background save. Each
 * composition builds a new onSave closure over the captured state, device id and holders. Pressing
 * it launches DeviceRenameSave with the name, saving and error holders and onDismiss. The button's
 * enabled state follows the saving holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The rename dialog's Save button: saves the typed name for the device in the dialog's coroutine scope (see
 * DeviceRenameSave); disabled while a save runs.
 */
public final class RenameDialogContent implements Function2 {
    public final AccountState state;
    public final EffectScope scope;
    public final Function0 onDismiss;
    public final MutableStateHolder name;
    public final MutableStateHolder saving;
    public final MutableStateHolder error;
    public final String deviceId;

    public RenameDialogContent(AccountState state, EffectScope scope, Function0 onDismiss, MutableStateHolder name,
            MutableStateHolder saving, MutableStateHolder error, String deviceId) {
        this.state = state;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.name = name;
        this.saving = saving;
        this.error = error;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Not remembered and changedArg is never read, so every recomposition draws the button
        // again with a fresh lambda.
        Function0 onSave = () -> {
            // DEFAULT start runs the save in the dialog's scope, so cancelling that scope cancels
            // it. Two presses before saving reads true each launch their own save.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeviceRenameSave(this.state, this.deviceId, this.name, this.saving, this.error, this.onDismiss));
            return Unit.INSTANCE;
        };
        // Enabled exactly while saving holds false. The holder must contain a Boolean, since the
        // cast unboxes it.
        Buttons.textButton(onSave, null, !(Boolean) this.saving.getValue(), null, null, null,
                FileScreens.label(-1902271376, StringResources.getString("Save", new Object[0])), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
