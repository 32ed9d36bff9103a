package unnamed;

/** Stands in for Compose's Offset as Java code holds it boxed: two floats packed in a long (x high, y low). */
public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    /** Both components of the packed offset times the factor. */
    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public Offset(float x, float y) {
        this((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float getDx() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getDy() {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** a - b */
    public static Offset difference(Offset a, Offset b) {
        return new Offset(a.getDx() - b.getDx(), a.getDy() - b.getDy());
    }

    /** The offset's length. */
    public static float distance(Offset offset) {
        return (float) Math.hypot(offset.getDx(), offset.getDy());
    }
}
