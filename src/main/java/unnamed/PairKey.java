/*
 * Ordered two-value key with equality and hashing over both values, plus matches, which tests two
 * candidates against the key without building another PairKey.
 */
package unnamed;

final public class PairKey {
    final public Object first;
    final public Object second;


    public PairKey(Object first1, Object second1) {
        super();
        this.first = first1;
        this.second = second1;
    }


    final public boolean matches(Object other1, Object other2) {
        // matches calls equals on the arguments, so other1 must be non-null, and other2 must be
        // non-null once the first value matches; a null stored value simply fails the comparison.
        boolean v1 = other1.equals(this.first);
        if (!v1) {
            return false;
        } else {
            boolean v2 = other2.equals(this.second);
            if (v2) {
                return true;
            }
        }


        return false;
    }

    @Override
    final public boolean equals(Object other) {
        boolean isEqualKeys;
        if (other instanceof PairKey) {
            final PairKey other1 = (PairKey) other;
            // equals accepts nulls in either field through Equality.areEqual, while matches needs
            // non-null arguments.
            boolean v2 = Equality.areEqual(this.first, other1.first);
            if (!v2) {
                isEqualKeys = false;
            } else {
                v2 = Equality.areEqual(this.second, other1.second);
                if (!v2) {
                    isEqualKeys = false;
                } else {
                    isEqualKeys = true;
                }

            }
        } else {
            isEqualKeys = false;
        }

        return isEqualKeys;
    }

    @Override
    final public int hashCode() {
        int firstHash;

        final Object first1 = this.first;
        if (first1 != null) {
            firstHash = first1.hashCode();
        } else {
            firstHash = 0;
        }


        int secondHash;

        final Object second1 = this.second;
        if (second1 != null) {
            secondHash = second1.hashCode();
        } else {
            secondHash = 0;
        }


        // Null fields hash as 0; e.g. hashes 2 and 5 give 2*31+5 = 67, and swapping them gives
        // 5*31+2 = 157, in line with the ordered equality.
        return (firstHash * 31 + secondHash);
    }


}
