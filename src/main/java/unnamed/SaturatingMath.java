package unnamed;

/**
 * Saturating arithmetic for DurationValue: monotonic readings in nanoseconds and durations in
 * Kotlin's raw Duration form (nanoseconds shifted left by one, or, beyond ±(2^62 - 1) ns,
 * milliseconds shifted left by one with bit 0 set).
 */
public final class SaturatingMath {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / DurationConstants.DEFAULT;

    private SaturatingMath() {
    }

    /** The infinite duration with the sign of an infinite reading. */
    public static long durationOf(long value) {
        return value < 0 ? (-MAX_MILLIS << 1) + 1 : (MAX_MILLIS << 1) + 1;
    }

    /**
     * first - second of two finite readings; a difference beyond the long range is taken in
     * milliseconds instead.
     */
    public static long difference(long first, long second) {
        long result = first - second;
        if (((result ^ first) & ~(result ^ second)) < 0) {
            long millis = first / DurationConstants.DEFAULT - second / DurationConstants.DEFAULT;
            long nanos = first % DurationConstants.DEFAULT - second % DurationConstants.DEFAULT;
            return ofMillis(millis + nanos / DurationConstants.DEFAULT);
        }
        return ofNanos(result);
    }

    private static long ofNanos(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        return ofMillis(nanos / DurationConstants.DEFAULT);
    }

    private static long ofMillis(long millis) {
        if (millis >= -MAX_NANOS_IN_MILLIS && millis <= MAX_NANOS_IN_MILLIS) {
            return (millis * DurationConstants.DEFAULT) << 1;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1;
    }
}
