/*
 * Holds two strings, each stored twice: first and platformType hold the first argument, while
 * second and unverifiedIso3166Alpha2CodeOfUserIn hold the second.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;
    public final String platformType;
    public final String unverifiedIso3166Alpha2CodeOfUserIn;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
        this.platformType = str;
        this.unverifiedIso3166Alpha2CodeOfUserIn = str2;
    }
}
