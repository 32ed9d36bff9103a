package unnamed;

import java.util.Objects;

/** Stands in for Kotlin's Intrinsics.areEqual under the name Comparisons (null-safe equality). */
public final class Comparisons {
    private Comparisons() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
