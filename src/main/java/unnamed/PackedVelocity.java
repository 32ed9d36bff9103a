/*
 * Two-float velocity packed into one long. Static helpers unpack it, do component-wise arithmetic
 * and repack, so callers can work on raw longs without allocating. The class itself wraps a long
 * only for equality, hashing and printing in px/sec.
 */
package unnamed;

// x is kept in the high 32 bits, y in the low 32 bits of packedValue
public final class PackedVelocity {

    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The flags choose which components to take from value instead of the given floats: bit 1
     * keeps value's x and bit 2 keeps its y. For example, flags 1 with x = 9 ignores the 9, keeps
     * the stored x and replaces only y.
     */
    public static long pack(long value, float x, float y, int flags) {

        if ((flags & 1) != 0) {
            x = Float.intBitsToFloat(
                    (int) (value >> 32)
            );
        }

        if ((flags & 2) != 0) {
            y = Float.intBitsToFloat(
                    (int) (value & 4294967295L)
            );
        }

        // y's bits are masked to the low 32 because a negative int would otherwise sign-extend
        // into the high half and overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final float getX(long packedValue) {

        // The shift is arithmetic, but the cast to int drops the extended sign bits, so only x's
        // 32 bits remain.
        return Float.intBitsToFloat(
                (int) (packedValue >> 32)
        );
    }

    public static final float getY(long packedValue) {

        return Float.intBitsToFloat(
                (int) (packedValue & 4294967295L)
        );
    }

    /**
     * Each component is subtracted on its own with normal float rounding, so NaN or infinity in
     * one half does not touch the other half.
     */
    public static final long minus(long a, long b) {

        float x =
                Float.intBitsToFloat((int) (a >> 32))
                        -
                        Float.intBitsToFloat((int) (b >> 32));

        float y =
                Float.intBitsToFloat((int) (a & 4294967295L))
                        -
                        Float.intBitsToFloat((int) (b & 4294967295L));

        return (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long a, long b) {

        float x =
                Float.intBitsToFloat((int) (a >> 32))
                        +
                        Float.intBitsToFloat((int) (b >> 32));

        float y =
                Float.intBitsToFloat((int) (a & 4294967295L))
                        +
                        Float.intBitsToFloat((int) (b & 4294967295L));

        return (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Scales both components by the same factor. Scale 2 turns (3, -1) into (6, -2).
     */
    public static final long times(float scale, long value) {

        float x =
                Float.intBitsToFloat((int) (value >> 32))
                        *
                        scale;

        float y =
                Float.intBitsToFloat((int) (value & 4294967295L))
                        *
                        scale;

        return (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static String format(long value) {
        return "(" +
                getX(value) +
                ", " +
                getY(value) +
                ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {

        // Compares the raw bits, so +0.0 and -0.0 are unequal and identical NaN patterns are
        // equal, unlike float ==.
        if (other instanceof PackedVelocity) {
            return packedValue == ((PackedVelocity) other).packedValue;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
