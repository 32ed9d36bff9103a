package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Ends a coroutine body that resumed normally after a call that never returns (such as collecting
 * a shared flow): Kotlin's KotlinNothingValueException.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static Void raise() {
        throw new KotlinNothingValueException();
    }

    public static Void fail() {
        throw new KotlinNothingValueException();
    }
}
