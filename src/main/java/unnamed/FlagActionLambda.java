package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders BackupStatusSection for a fixed account, name and flag. Both kind values make the same
 * call, and the int constructor argument is not kept. Made with a label alone (kind 3), it is the
 * text of SectionTitle's button.
 */
public final class FlagActionLambda implements Function2 {
    public final boolean flag;
    public final byte kind;
    public final String name;
    public final AccountState scope;

    public FlagActionLambda(AccountState accountState, String str, boolean z, int i, byte kind) {
        this.kind = kind;
        this.scope = accountState;
        this.name = str;
        this.flag = z;
    }

    public FlagActionLambda(String label, byte kind) {
        this.kind = kind;
        this.scope = null;
        this.name = label;
        this.flag = false;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        String str = this.name;
        AccountState accountState = this.scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 3:
                FileScreens.text(str, composer);
                return unit;
            case 0:
                LifeDriveScreensKt.BackupStatusSection(accountState, str, z, composer, ChangedFlags.update(57));
                return unit;
            default:
                LifeDriveScreensKt.BackupStatusSection(accountState, str, z, composer, ChangedFlags.update(57));
                return unit;
        }
    }
}
