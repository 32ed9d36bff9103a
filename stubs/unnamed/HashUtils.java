package unnamed;

/** Stands in for the inlined hashCode step of a Kotlin data class over a float field: (hash + field) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
