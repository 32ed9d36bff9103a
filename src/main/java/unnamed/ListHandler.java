package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Two lambdas of the pairing and device screens, by kind: 8 is the browser pairing dialog's Approve button (it
 * pairs the scanned browser and closes the dialog, see DispatchTask 11); 7 is DeviceDetailsSheet's restart lambda.
 */
public final class ListHandler implements Function2 {
    public final byte kind;
    public final AccountState state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ListHandler(AccountState state, Function0 onDone, MutableStateHolder result, Map plan) {
        this.kind = 8;
        this.state = state;
        this.first = onDone;
        this.second = result;
        this.third = plan;
        this.changed = 0;
    }

    public ListHandler(AccountState state, String deviceId, String currentName, Function0 onDismiss, int changed,
            byte kind) {
        this.kind = kind;
        this.state = state;
        this.first = deviceId;
        this.second = currentName;
        this.third = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 8) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new DispatchTask(this.state, (Function0) this.first, (MutableStateHolder) this.second,
                        (Map) this.third);
                composer.updateRememberedValue(remembered);
            }
            Buttons.textButton(remembered, null, true, null, null, null,
                    FileScreens.label(-1902271375, StringResources.getString("Approve", new Object[0])), composer, 0, 0);
        } else {
            LifeDriveScreensKt.DeviceDetailsSheet(this.state, (String) this.first, (String) this.second,
                    (Function0) this.third, composer, ChangedFlags.update(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
