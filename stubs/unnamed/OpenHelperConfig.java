package unnamed;

import android.content.Context;

/** Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration. */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final DatabaseOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    /**
     * Null context or callback is kept; the library's constructor rejects it.
     */
    public OpenHelperConfig(Context context, String name, DatabaseOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
