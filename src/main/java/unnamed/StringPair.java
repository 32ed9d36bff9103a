package unnamed;

/**
 * Holds two strings as given. Neither is checked for null.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
