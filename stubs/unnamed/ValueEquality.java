package unnamed;

import java.util.Objects;

/** Stands in for Guava's Objects.equal under the name ValueEquality (null-safe equality). */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
