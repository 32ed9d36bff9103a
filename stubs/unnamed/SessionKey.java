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
}
