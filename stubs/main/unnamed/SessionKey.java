package unnamed;

/** Stands in for Compose's Offset helpers on offsets packed as two floats in a long (x high, y low). */
public final class SessionKey {
    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
