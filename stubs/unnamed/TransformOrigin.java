package unnamed;

/** Stands in for Compose's TransformOrigin: the pivot as fractions of width and height, packed into one long. */
public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs pivotX into the high 32 bits and pivotY into the low 32 bits, as float bits. */
    public static long pack(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
