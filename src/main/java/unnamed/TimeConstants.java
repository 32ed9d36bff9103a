/*
 * Shared constants: a zero index, an unset marker and a packed zero duration built by
 * PackedVelocity.
 */
package unnamed;

public abstract class TimeConstants {
    public static final int ZERO_INDEX = 0;
    /** No time recorded yet. */
    public static final long UNSET = Long.MIN_VALUE;
    public static final long ZERO_DURATION = PackedVelocity.pack(0, 0, 0, 0);
}
