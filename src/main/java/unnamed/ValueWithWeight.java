/*
 * Immutable pairing of a Tag with a float weight, compared by value. Equality requires equal tags
 * and weights equal under ==, and the hash combines both fields in order.
 */
package unnamed;

import java.util.Arrays;

public final class ValueWithWeight {
    public final Tag tag;
    public final float weight;

    public ValueWithWeight(Tag tag, float weight) {
        this.tag = tag;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ValueWithWeight) && Equality.areEqual(this.tag, ((ValueWithWeight) obj).tag) && this.weight == ((ValueWithWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.tag, Float.valueOf(this.weight)});
    }
}
