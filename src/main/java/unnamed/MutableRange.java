/*
 * Records an item, a start, a tag and an end that can be set later. An end of Integer.MIN_VALUE
 * means "not set". build turns the record into an immutable Range, using its argument as the end
 * only while the end is unset. The secondary constructor uses bit 4 of its last argument to leave
 * the end unset with an empty tag.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    /**
     * Mutable so the end can be filled in after construction; Integer.MIN_VALUE marks it unset.
     */
    public int end;
    public final String tag;

    public MutableRange(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }

    /**
     * Example: with the end unset, build(10) gives Range(item, start, 10, tag). With the end set
     * to 7, the argument is ignored and 7 is used. Errors.fail runs only when both the stored end
     * and the argument are MIN_VALUE.
     */
    public final Range build(int i) {
        int i2 = this.end;
        if (i2 == Integer.MIN_VALUE) {
            i2 = i;
        }
        if ((i2 != Integer.MIN_VALUE ? 1 : 0) == 0) {
            Errors.fail("Item.end should be set first");
        }
        return new Range(this.item, this.start, i2, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!Equality.equal(this.item, mutableRange.item)) {
            return false;
        }
        if (this.start != mutableRange.start) {
            return false;
        }
        if (this.end != mutableRange.end) {
            return false;
        }
        return Equality.equal(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // The item hash (0 for null), start and end are folded through Hasher.mix with 31, then
        // the tag hash is added; tag is dereferenced, so it must not be null.
        return this.tag.hashCode() + Hasher.mix(this.end, Hasher.mix(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(')');
        return sb.toString();
    }

    public MutableRange(AnnotationItem annotationItem, int i, int i2, int i3) {
        // When bit 4 of i3 is set, i2 is ignored and the end starts unset.
        this(annotationItem, i, (i3 & 4) != 0 ? Integer.MIN_VALUE : i2, "");
    }
}
