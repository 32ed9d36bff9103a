package unnamed;

/** Stands in for Compose's Color helpers for colours kept as ARGB longs; 16 is Color.Unspecified. */
public final class Color {
    public static final long UNSPECIFIED = 16L;
    /** The opened-file viewer's bars: a dark backdrop (ARGB) with white text. */
    public static final long BACKGROUND = 0xFF121212L;
    public static final long TEXT = 0xFFFFFFFFL;
    public static final int classInit = 0;
    /** The value-class companion marker the callers read before a constant; carries no value. */
    public static final int COMPANION_MARKER = 0;

    public static String toHexString(long color) {
        return color == UNSPECIFIED ? "Color.Unspecified" : "Color(0x" + Long.toHexString(color) + ")";
    }
}
