package unnamed;

public final class StringPair {
    public final String platformType;
    /**
     * Both strings are stored as given, and the country code is not checked.
     */
    public final String unverifiedIso3166Alpha2CodeOfUserIn;

    public StringPair(String platformType, String unverifiedIso3166Alpha2CodeOfUserIn) {
        this.platformType = platformType;
        this.unverifiedIso3166Alpha2CodeOfUserIn = unverifiedIso3166Alpha2CodeOfUserIn;
    }
}
