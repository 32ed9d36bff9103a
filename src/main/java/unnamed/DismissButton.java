package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dismiss button of the new-share dialog (SharingScreens.showFileBrowser): kind 11 is "Done"
 * under a created link, kind 12 is "Cancel" under the form. Both run onDismiss.
 */
public final class DismissButton implements Function2 {
    public final Function0 onDismiss;
    public final byte kind;

    public DismissButton(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label = this.kind == 11 ? StringResources.get("Done") : StringResources.get("Cancel");
            Buttons.textButton(this.onDismiss, SettingsCardHelper.label(label), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
