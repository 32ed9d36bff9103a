/*
 * Exceptional completion that finds the memory offset of its volatile _resumed$volatile field
 * through Unsafe once, at class load, and keeps it in RESUMED_OFFSET. Any failure in that lookup
 * is rethrown unchecked from the static initializer.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.CompletedExceptionally;
import sun.misc.Unsafe;

public final class ResumableFailure
        extends CompletedExceptionally {

    public static final long RESUMED_OFFSET;

    static {
        try {
            Field field =
                    ResumableFailure.class
                            .getDeclaredField("_resumed$volatile");

            Unsafe unsafe =
                    UnsafeAccess.UNSAFE;

            Object result =
                    unsafe.objectFieldOffset(field);

            RESUMED_OFFSET =
                    (long) result;

        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    private volatile int _resumed$volatile;

    public ResumableFailure(
            Throwable cause,
            boolean resumed) {

        super(cause, resumed);
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it. The return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
