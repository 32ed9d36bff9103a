package unnamed;

/** Kotlin's Throwable.addSuppressed as the decompiled flow code calls it (a failure never suppresses itself). */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
