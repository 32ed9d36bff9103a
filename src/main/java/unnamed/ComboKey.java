/*
 * A value key made of four nullable SpanStyle values. equals compares them pairwise with
 * Equality.isEqual, and hashCode mixes them with the usual multiplier of 31, so equal keys always
 * hash alike.
 */
package unnamed;

public final class ComboKey {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public ComboKey(SpanStyle spanStyle, SpanStyle spanStyle1, SpanStyle spanStyle2, SpanStyle spanStyle3) {
        super();
        this.first = spanStyle;
        this.second = spanStyle1;
        this.third = spanStyle2;
        this.fourth = spanStyle3;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (object0 == null || !(object0 instanceof ComboKey)) {
            return false;
        }
        if (!Equality.isEqual(this.first, ((ComboKey) object0).first)) {
            return false;
        }
        if (!Equality.isEqual(this.second, ((ComboKey) object0).second)) {
            return false;
        }
        if (!Equality.isEqual(this.third, ((ComboKey) object0).third)) {
            return false;
        }
        return Equality.isEqual(this.fourth, ((ComboKey) object0).fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle0 = this.first;
        int firstHash = spanStyle0 == null ? 0 : spanStyle0.hashCode();
        SpanStyle spanStyle1 = this.second;
        int secondHash = spanStyle1 == null ? 0 : spanStyle1.hashCode();
        SpanStyle spanStyle2 = this.third;
        int thirdHash = spanStyle2 == null ? 0 : spanStyle2.hashCode();
        SpanStyle spanStyle3 = this.fourth;
        int fourthHash = spanStyle3 == null ? 0 : spanStyle3.hashCode();
        return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash;
    }
}
