/*
 * One invoke serves two composable lambdas, chosen by kind. Kind 19 calls DevicesScreen again with
 * its captured state, callbacks and flags. Any other kind draws the rename dialog body from three
 * state holders. Both constructors fill the same three Object fields, so what first, second and
 * third hold depends on which constructor built the instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the devices screen, by kind: 19 is DevicesScreen's restart lambda; 2 is the rename dialog's
 * body, the name field (read-only while saving) and the last error.
 */
public final class DeviceLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only the restart constructor sets this; the dialog constructor leaves it 0.
     */
    public final int changed;

    public DeviceLambda(AccountState state, Function0 onBack, Function0 onRemoteRestore, int changed, byte kind) {
        this.kind = kind;
        this.first = state;
        this.second = onBack;
        this.third = onRemoteRestore;
        this.changed = changed;
    }

    public DeviceLambda(MutableStateHolder name, MutableStateHolder saving, MutableStateHolder error, byte kind) {
        this.kind = kind;
        this.first = name;
        this.second = saving;
        this.third = error;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 19 is tested, so kind 2 and every other kind fall through to the dialog branch,
        // which casts all three fields as state holders.
        if (this.kind == 19) {
            LifeDriveScreensKt.DevicesScreen((AccountState) this.first, (Function0) this.second, (Function0) this.third,
                    composer, ChangedFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }
        MutableStateHolder name = (MutableStateHolder) this.first;
        boolean saving = (Boolean) ((MutableStateHolder) this.second).getValue();
        String error = (String) ((MutableStateHolder) this.third).getValue();
        FileScreens.column(composer, null);
        // The field is read-only while saving holds true and is marked as an error whenever error
        // holds text. Edits reach name through a FileScreenAction of kind 2.
        TextFieldKt.TextField(name.getValue(), new FileScreenAction(name, null, (byte) 2), Sizes.FILL_MAX_WIDTH, !saving,
                null, FileScreens.label(-1902271374, StringResources.getString("Device name", new Object[0])), null, null,
                error != null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        if (error != null) {
            composer.startReplaceGroup(1);
            FileScreens.StatusText(error, true, composer, 0, 0);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
