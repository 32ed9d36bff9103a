/*
 * Draws the move dialog's Move button. The click action is remembered across recompositions and
 * rebuilt only when the item or account state instance changes. The button is disabled while the
 * account state reports busy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The Move button of the Sharing screen's move dialog (kind 8): accepts the received file into the
 * chosen destination folder (DispatchTask kind 13, pending_accept) and closes the dialog.
 */
public final class LoadingBlock2 implements Function2 {
    public final AccountState accountState;
    public final JSONObject item;
    public final ValueState destination;
    public final ValueState target;
    public final byte kind;

    public LoadingBlock2(AccountState accountState, JSONObject item, ValueState destination, ValueState target, byte kind) {
        this.accountState = accountState;
        this.item = item;
        this.destination = destination;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The non-short-circuit | makes both checks run every time, so each keeps its own
            // remembered slot in step.
            boolean invalid = composer.changedInstance(this.item) | composer.changedInstance(this.accountState);
            Object onMove = composer.rememberedValue();
            // The first composition finds the empty sentinel and builds the action; after that it
            // is reused unless invalid.
            if (invalid || onMove == ShortcutDefaults.defaultDetector) {
                onMove = new DispatchTask(this.item, this.destination, this.accountState, this.target, (byte) 13);
                composer.updateRememberedValue(onMove);
            }
            Buttons.textButton(onMove, null, !this.accountState.isBusy(), SettingsCardHelper.label(StringResources.get("Move")), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
