/*
 * An immutable index and value pair with value equality. Both fields must match, with the value
 * compared through Equality.equal, and a null value hashes as 0.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue indexedValue = (IndexedValue) obj;
            if (this.index != indexedValue.index) {
                return false;
            }
            if (!Equality.equal(this.value, indexedValue.value)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a value hashing to 5 gives 2*31 + 5 = 67.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
