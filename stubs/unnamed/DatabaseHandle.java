// Stands in for androidx.sqlite's SupportSQLiteOpenHelper: the open helper a factory creates.
package unnamed;

public interface DatabaseHandle {
}
