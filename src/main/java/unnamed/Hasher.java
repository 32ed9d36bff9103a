package unnamed;

/**
 * The small helpers generated hashCode and toString methods share: a hash step adds a field's hash
 * to the running hash and multiplies by the factor; the string helpers start or finish a
 * StringBuilder from a run of parts.
 */
public final class Hasher {
    private Hasher() {
    }

    /** (hash of value + hash) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int combine(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mix(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** (hash of text + hash) * factor. */
    public static int hashString(int hash, int factor, String text) {
        return (text.hashCode() + hash) * factor;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder beginString(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return beginString(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return beginString(a, b, c, d, e);
    }

    /** Appends the two parts and returns the text. */
    public static String wrap(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String concat(StringBuilder builder, Object a, Object b) {
        return wrap(builder, a, b);
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
}
