package unnamed;

/** Stands in for Compose's TextUnit helpers on units packed in a long (type in the high bits, value in the low 32). */
public final class TextUnitUtils {
    public static final long UNSPECIFIED = 0x7FC00000L;
    public static final TextUnitType[] TYPES = TextUnitType.values();

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String textOf(long unit) {
        if (unit == UNSPECIFIED) {
            return "Unspecified";
        }
        float value = Float.intBitsToFloat((int) unit);
        return (unit >>> 32) == 2L ? value + ".em" : value + ".sp";
    }
}
