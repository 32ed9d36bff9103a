/*
 * Default-argument helper that wraps a modifier in a LayoutWrapper with the primary retry config,
 * plus a NaN cleanup for packed vectors.
 */
package unnamed;

public abstract class LayoutMath {
    public static final RetryConfig PRIMARY_CONFIG = new RetryConfig(3, null, (byte) 0);
    public static final RetryConfig SECONDARY_CONFIG = new RetryConfig(3, null, (byte) 1);

    public static Modifier wrapWithDefaults$default(Modifier modifier, RunnerContract tabSize, Orientation weightedSum, boolean enabled, Arrangement tonalRow, boolean startImmediately, ComposeBlock tabs, boolean reverseDirection, int mask) {
        // Mask bit 8 nulls tonalRow, 16 forces startImmediately to false and 128 forces
        // reverseDirection to false. Other bits change nothing.
        if ((mask & 8) != 0) {
            tonalRow = null;
        }
        boolean start = (mask & 16) != 0 ? false : startImmediately;
        boolean reversed = (mask & 128) != 0 ? false : reverseDirection;
        return modifier.then(new LayoutWrapper(tabSize, weightedSum, enabled, tonalRow, start, PRIMARY_CONFIG, tabs, reversed));
    }

    // Replaces NaN components with zero.
    public static final long sanitizeVector(long j) {
        // For example, a vector with x NaN and y 2.5 comes back as x 0, y 2.5.
        return PackedVelocity.pack(0L, Float.isNaN(PackedVelocity.getX(j)) ? 0.0F : PackedVelocity.getX(j), !Float.isNaN(PackedVelocity.getY(j)) ? PackedVelocity.getY(j) : 0.0F, 0);
    }
}
