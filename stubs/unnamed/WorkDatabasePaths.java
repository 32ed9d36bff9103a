// Stands in for WorkManager's WorkDatabasePathHelper: its log tag and the database's companion-file suffixes.
package unnamed;

import androidx.work.Logger;

public final class WorkDatabasePaths {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] DATABASE_EXTRA_FILES = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
