package unnamed;

/**
 * Creates the open helper for each database configuration.
 */
public interface TypeFactory {
    DatabaseHandle createConfig(DatabaseConfig config);
}
