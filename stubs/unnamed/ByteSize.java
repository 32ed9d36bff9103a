package unnamed;

/**
 * Stands in for Compose's TextRange, boxed: a packed long with the start in the high 32 bits and the
 * end in the low 32 bits (value and packed are the same long). The static methods read packed ranges.
 */
public final class ByteSize {
    /** The int marker the decompiled code reads before unpacking a range; it has no meaning of its own. */
    public static final int DEFAULT = 0;
    public static final int defaultValue = DEFAULT;

    public final long value;
    public final long packed;

    public ByteSize(long packed) {
        this.value = packed;
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int getLength(long range) {
        return max(range) - min(range);
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isEmpty(long range) {
        return isCollapsed(range);
    }

    public static boolean isUnset(long range) {
        return isCollapsed(range);
    }

    public static boolean equals(long range, Object other) {
        return other instanceof ByteSize && ((ByteSize) other).packed == range;
    }

    public static boolean matches(long range, Object other) {
        return equals(range, other);
    }

    @Override
    public boolean equals(Object other) {
        return equals(packed, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
