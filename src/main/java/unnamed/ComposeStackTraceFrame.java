/*
 * A value made of a composition group key and an optional group offset, compared, hashed and
 * printed by both. The SourceInfo passed to the constructor is not stored, so the source-info part
 * is always null.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        // The middle test compares null with null, so equality rests only on groupKey and
        // groupOffset.
        return this.groupKey == composeStackTraceFrame.groupKey && Equality.isEqual(null, null) && Equality.isEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The + 0 is the null source info's share of the hash, giving (key * 31 + 0) * 31 + the
        // offset's hash, where a null offset counts as 0.
        int hashCode = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ')';
    }
}
