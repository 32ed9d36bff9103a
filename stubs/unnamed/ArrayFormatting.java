package unnamed;

/** Stands in for Kotlin's Array.joinToString with its defaults mask: separator ", ", the given prefix and postfix. */
public final class ArrayFormatting {
    private ArrayFormatting() {
    }

    public static String join(Object[] items, String prefix, String postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder(prefix);
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(items[i]);
        }
        return out.append(postfix).toString();
    }
}
