/*
 * Measures elapsed nanoTime since a mark, handling infinite marks apart, and compares two marks by
 * plain equality.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationValue implements Comparable {
    public static long elapsedSince(long mark) {
        long now = System.nanoTime();
        // the mark is infinite (Long.MAX_VALUE or Long.MIN_VALUE)
        if ((1L | mark - 1L) == Long.MAX_VALUE) {
            long duration = SaturatingMath.durationOf(mark);
            DurationUnit unit = DurationUnit.NANOSECONDS;
            int constant = DurationConstants.DEFAULT;
            // Negates the value in the upper bits and keeps the lowest bit; e.g. 7 gives -5 and 6
            // gives -6.
            return (-(duration >> 1) << 1) + ((int) duration & 1);
        }
        return SaturatingMath.difference(now, mark);
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }
}
