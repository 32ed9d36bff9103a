package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stands in for Kotlin's listOf(vararg). */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * An empty array gives an empty Arrays.asList list here, where Kotlin's listOf returns its
     * shared emptyList.
     */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List ofArray(Object[] items) {
        return Arrays.asList(items);
    }
}
