package unnamed;

/** Stands in for Compose's Offset equals/toString on packed offsets, under the name OffsetValues (see SessionKey). */
public final class OffsetValues {
    private OffsetValues() {
    }

    public static boolean isSame(long a, long b) {
        return SessionKey.offsetsEqual(a, b);
    }

    public static String describe(long packed) {
        return SessionKey.offsetToString(packed);
    }
}
