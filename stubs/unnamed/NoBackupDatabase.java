package unnamed;

import android.content.Context;

/** Stands in for androidx.sqlite's framework open helper kept in the no-backup directory (the stand-in opens nothing). */
public final class NoBackupDatabase implements DatabaseHandle {
    public final Context context;
    public final String name;
    public final DbOptions options;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public NoBackupDatabase(Context context, String name, DbOptions options, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.options = options;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
