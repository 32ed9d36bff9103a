package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The folder picker's answer on the Auto sync screen: the picked tree is kept readable across restarts, added to
 * the synced folders ("folders"), Android Files sync is turned on (its switch, fileAccess, with it) and backups are
 * scheduled. A cancelled pick changes nothing.
 */
public final class FolderPickResult implements Function1 {
    public final AccountState state;
    public final SharedPreferences preferences;
    public final MutableStateHolder folders;
    public final Account account;
    public final MutableStateHolder fileAccess;

    public FolderPickResult(AccountState state, SharedPreferences preferences, MutableStateHolder folders, Account account,
            MutableStateHolder fileAccess) {
        this.state = state;
        this.preferences = preferences;
        this.folders = folders;
        this.account = account;
        this.fileAccess = fileAccess;
    }

    @Override
    public final Object invoke(Object result) {
        Uri tree = (Uri) result;
        if (tree == null) {
            return Unit.INSTANCE;
        }
        this.state.context.getContentResolver().takePersistableUriPermission(tree, 1);
        Set stored = this.preferences.getStringSet("folders", null);
        Set updated = stored == null ? new LinkedHashSet() : new LinkedHashSet(stored);
        updated.add(tree.toString());
        this.preferences.edit().putStringSet("folders", updated).putBoolean("Files", true).commit();
        this.folders.setValue(CollectionsKt.toSet(updated));
        this.fileAccess.setValue(Boolean.TRUE);
        BackupScheduler.INSTANCE.scheduleBackups(this.state.context, this.account, false, false);
        return Unit.INSTANCE;
    }
}
