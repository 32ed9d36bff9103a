package unnamed;

/** Stands in for Compose's Offset (boxed) and its helpers on offsets packed as two floats in a long (x high, y low). */
public final class SessionKey {
    /** A boxed offset (the value stored in a MutableState): x in the high 32 bits, y in the low ones. */
    public final long packedValue;

    public SessionKey(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
