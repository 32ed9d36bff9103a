package unnamed;

/** Stands in for Compose's Offset helpers on offsets packed as two floats in a long (x high, y low), and for the boxed Offset. */
public final class SessionKey {
    /** The boxed offset: x's float bits in the high 32 bits, y's in the low 32. */
    public final long packed;
    /** The same packed offset under the name value (Offset's packedValue). */
    public final long value;

    public SessionKey(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }

    public static boolean isSame(long a, long b) {
        return offsetsEqual(a, b);
    }

    public static String describe(long packed) {
        return offsetToString(packed);
    }

    public static boolean isEqual(long a, long b) {
        return offsetsEqual(a, b);
    }

    /** Offset plus: the two offsets added axis by axis. */
    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Offset minus: b taken from a axis by axis. */
    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
