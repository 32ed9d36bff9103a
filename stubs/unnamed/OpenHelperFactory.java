package unnamed;

/** Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under the name OpenHelperFactory. */
public interface OpenHelperFactory {
    DatabaseOpenHelper createDevice(OpenHelperConfig config);
}
