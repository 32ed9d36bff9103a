/*
 * Returns SQLite's changes() value, the number of rows touched by the connection's most recent
 * write statement. It reads this from a one-row cursor, which is closed on success and on failure.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public abstract class DatabaseChanges {
    public static IconPainter logger;

    public static final int getChangeCount(DatabaseConnection connection) {
        connection.getClass();
        RowCursor cursor = connection.prepare("SELECT changes()");
        long count;
        try {
            cursor.moveToNext();
            count = cursor.getLong(0);
        } catch (Throwable error) {
            AutoCloseableKt.closeFinally(cursor, error);
            throw error;
        }
        AutoCloseableKt.closeFinally(cursor, null);
        return (int) count;
    }
}
