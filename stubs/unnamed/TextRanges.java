package unnamed;

/** Stands in for Compose's TextRange as a packed long: start in the high 32 bits, end in the low 32 bits. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static long of(int start, int end) {
        return pack(start, end);
    }
}
