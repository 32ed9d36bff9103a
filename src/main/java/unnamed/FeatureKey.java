/*
 * Pairs a KeyValue with a FeatureValue as one value, deriving equality, hashing and text form from
 * both fields.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final KeyValue key;
    public final FeatureValue feature;

    public FeatureKey(KeyValue key, FeatureValue feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
       // Fields are compared through ValueEquality.equal; null or any other type gives false.
       return other != null && other instanceof FeatureKey && ValueEquality.equal(this.key, ((FeatureKey) other).key) && ValueEquality.equal(this.feature, ((FeatureKey) other).feature);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in key-then-feature order.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        final ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
