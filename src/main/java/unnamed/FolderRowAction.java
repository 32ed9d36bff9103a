package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * "Stop syncing this folder": the folder leaves the synced folders ("folders" in the account's sync preferences),
 * its read grant is given back and backups are scheduled anew for what is left.
 */
public final class FolderRowAction implements Function0 {
    public final String folderUri;
    public final SharedPreferences preferences;
    public final AccountState state;
    public final Account account;
    public final MutableStateHolder folders;

    public FolderRowAction(String folderUri, SharedPreferences preferences, AccountState state, Account account,
            MutableStateHolder folders) {
        this.folderUri = folderUri;
        this.preferences = preferences;
        this.state = state;
        this.account = account;
        this.folders = folders;
    }

    @Override
    public final Object invoke() {
        Set stored = this.preferences.getStringSet("folders", null);
        Set updated = stored == null ? new LinkedHashSet() : new LinkedHashSet(stored);
        updated.remove(this.folderUri);
        this.preferences.edit().putStringSet("folders", updated).commit();
        this.folders.setValue(CollectionsKt.toSet(updated));
        try {
            this.state.context.getContentResolver().releasePersistableUriPermission(Uri.parse(this.folderUri), 1);
        } catch (SecurityException e) {
            // The grant was already gone.
        }
        BackupScheduler.INSTANCE.scheduleBackups(this.state.context, this.account, false, false);
        return Unit.INSTANCE;
    }
}
