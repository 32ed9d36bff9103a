package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

/**
 * The switch of an Auto sync card (kind 0 Android Files, 1 Photos). Switching on asks for what the source needs
 * (its permissions or folders, through the request callback), which turns it on when granted; switching off stores
 * it as off with the status "Sync is off.", drops its last error and schedules backups for what is left.
 */
public final class SyncHandler implements Function1 {
    public final Function1 request;
    public final SharedPreferences preferences;
    public final AccountState state;
    public final Account account;
    public final MutableStateHolder enabled;
    public final byte kind;

    public SyncHandler(Function1 request, SharedPreferences preferences, AccountState state, Account account,
            MutableStateHolder enabled, byte kind) {
        this.request = request;
        this.preferences = preferences;
        this.state = state;
        this.account = account;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        String source = this.kind == 0 ? "Files" : "Photos";
        if ((Boolean) checked) {
            this.request.invoke(source);
            return Unit.INSTANCE;
        }
        SyncNotes.putStatus(this.preferences.edit().putBoolean(source, false), source, "Sync is off.")
                .remove("error-" + source).commit();
        this.enabled.setValue(Boolean.FALSE);
        BackupScheduler.INSTANCE.scheduleBackups(this.state.context, this.account, false, false);
        return Unit.INSTANCE;
    }
}
