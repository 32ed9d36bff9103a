package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "Wi-Fi only" switch of the backup settings: stores "wifi" in the account's sync preferences
 * and schedules the backups again, so their network constraint follows the switch.
 */
public final class WifiOnlyHandler implements Function1 {
    public final SharedPreferences preferences;
    public final AccountState accountState;
    public final Account account;
    public final MutableStateHolder wifiOnly;

    public WifiOnlyHandler(SharedPreferences preferences, AccountState accountState, Account account, MutableStateHolder wifiOnly) {
        this.preferences = preferences;
        this.accountState = accountState;
        this.account = account;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean) value;
        wifiOnly.setValue(checked);
        preferences.edit().putBoolean("wifi", checked).apply();
        BackupScheduler.INSTANCE.scheduleBackups(accountState.context, account, false, false);
        return Unit.INSTANCE;
    }
}
