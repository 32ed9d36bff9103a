package unnamed;

// Stands in for Play services' Feature: an optional module's name and version.
public final class FeatureEntry {
    public final String name;
    public final long version;

    public FeatureEntry(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
