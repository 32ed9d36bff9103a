package unnamed;

/** Stands in for androidx.sqlite's SupportSQLiteOpenHelper (named only), with its Callback. */
public interface DatabaseOpenHelper {
    /** Stands in for SupportSQLiteOpenHelper.Callback (named only). */
    interface Callback {
    }
}
