// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback: the create/upgrade hooks a
// database configuration carries.
package unnamed;

public abstract class DbOptions {
}
