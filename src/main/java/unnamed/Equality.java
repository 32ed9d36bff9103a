/*
 * Six of these helpers are the same null-safe Objects.equals check, so two nulls compare equal and
 * a null against a non-null is unequal; compare orders two ints by Integer.compare, and
 * throwUninitialized raises Kotlin's uninitialized-property exception for the named property.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality helpers under the names the code calls them by.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Objects.equals calls a.equals(b) only when a is non-null and not the same reference as
        // b.
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
