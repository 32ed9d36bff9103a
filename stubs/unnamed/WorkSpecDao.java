package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Collections;

/**
 * Stands in for a WorkManager database query (WorkSpec DAO): the stand-in WorkManager keeps no
 * database, so the query finds no rows.
 */
public final class WorkSpecDao {
    public Object query(WorkDatabase database) {
        return Collections.emptyList();
    }
}
