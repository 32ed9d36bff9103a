// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration: the database name and its
// callback, which an open-helper factory reads.
package unnamed;

public final class DatabaseConfig {
    public final String name;
    public final DbOptions options;

    public DatabaseConfig(String name, DbOptions options) {
        this.name = name;
        this.options = options;
    }
}
