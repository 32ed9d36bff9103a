package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.provider.DocumentsContract;

/**
 * The "Show LifeDrive in Files" switch: stores the choice ("provider" in the account's sync preferences), shows it,
 * and tells Android's file picker that LifeDrive's roots changed.
 */
public final class StorageToggleLambda implements Function1 {
    public final AccountState state;
    public final MutableStateHolder enabled;
    public final byte kind;

    public StorageToggleLambda(AccountState state, MutableStateHolder enabled, byte kind) {
        this.state = state;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        this.state.syncPrefs().edit().putBoolean("provider", on).commit();
        this.enabled.setValue(on);
        Context context = this.state.context;
        context.getContentResolver().notifyChange(DocumentsContract.buildRootsUri(context.getPackageName() + ".documents"),
                null);
        return Unit.INSTANCE;
    }
}
