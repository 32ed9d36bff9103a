/*
 * Draws one of two dialog parts from a shared value state: kind 1 gives a copy-link button, and
 * every other kind gives the folder path field. Both keep their callbacks in the composer's
 * remembered slots and create them when a slot still holds the default sentinel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Parts of the Sharing screen's dialogs, by kind: 1 is the created-link dialog's confirm button,
 * which copies the link held in the state (its label turns to "Copied" once it did); 2 is the move
 * dialog's body, the destination folder of a received file as an editable path.
 */
public final class ShareDialogContent implements Function2 {
    public final AccountState accountState;
    public final ValueState state;
    public final byte kind;

    public ShareDialogContent(AccountState accountState, ValueState state, byte kind) {
        this.accountState = accountState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This sentinel marks a remembered slot that has not been filled yet, and comparing
        // against it decides when a value is created.
        EmptySentinel empty = ShortcutDefaults.defaultDetector;
        if (this.kind == 1) {
            String link = (String) this.state.getValue();
            Object copiedValue = composer.rememberedValue();
            // The copied flag is remembered once, so it outlives recompositions and the label
            // stays on Copied after a copy.
            if (copiedValue == empty) {
                copiedValue = StateCollector.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(copiedValue);
            }
            ValueState copied = (ValueState) copiedValue;
            // The single | makes both changed checks run and record their inputs. A new link or
            // account state builds a new ClickHandler, so a copy always uses the current values.
            boolean invalid = composer.changed(link) | composer.changedInstance(this.accountState);
            Object onCopy = composer.rememberedValue();
            if (invalid || onCopy == empty) {
                onCopy = new ClickHandler(this.accountState, link, copied);
                composer.updateRememberedValue(onCopy);
            }
            String label = (Boolean) copied.getValue() ? StringResources.get("Copied") : StringResources.get("Copy link");
            Buttons.textButton(onCopy, SettingsCardHelper.label(label), composer);
        } else {
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new FileScreenAction(this.state, null, (byte) 2);
                composer.updateRememberedValue(onChange);
            }
            Widgets.text(StringResources.get("The file moves into this folder of your drive."), null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // The field is read-only while the account state reports busy.
            Widgets.textField(this.state.getValue(), onChange, Sizing.FILL_WIDTH, !this.accountState.isBusy(),
                    SettingsCardHelper.label(StringResources.get("Folder")), null, composer);
        }
        return Unit.INSTANCE;
    }
}
