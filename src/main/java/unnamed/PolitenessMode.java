/*
 * Turns an int politeness setting into a boolean, where 0 means polite and any other value means
 * assertive; equality, hash and text all follow that flag.
 */
package unnamed;

public final class PolitenessMode {
    public final boolean assertive;

    public PolitenessMode(final int polite) {
        this.assertive = (polite != 0);
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof PolitenessMode)) {
            return false;
        }

        final boolean other1 = ((PolitenessMode) other).assertive;
        return this.assertive == other1;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for assertive and 0 for polite.
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        if (!this.assertive) {
            return "Polite";
        }

        if (this.assertive) {
            return "Assertive";
        }

        return "Unknown";
    }

}
