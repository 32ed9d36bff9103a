/*
 * Wraps an int mode; equality, hash and text all come from that int alone.
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (obj instanceof EmojiSupportMatch) {
            int value = ((EmojiSupportMatch) obj).value;
            return this.value == value;
        }
        
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describeMatch(value);
    }

    /**
     * Only 0, 1 and 2 have names; any other value, such as 5 or -1, is passed to CodeUtils.wrap
     * with the "Invalid(value=" prefix and ")" suffix.
     */
    public static String describeMatch(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        } else if (value == 1) {
            return "EmojiSupportMatch.None";
        } else if (value== 2) {
            return "EmojiSupportMatch.All";
        } else {
            return CodeUtils.wrap(value, "Invalid(value=", ")");
        }
    }
}
