// Stands in for androidx.sqlite's SQLiteConnection (served only as an AAR), under the name the
// decompiled DatabaseChanges uses: prepares a statement on an open connection.
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
    RowCursor prepare(String sql);
}
