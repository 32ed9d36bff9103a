package unnamed;

/** Stands in for Compose's sp constructors (Int.sp, Double.sp): the unit packed in a long (type 1 = sp in the high bits, the float's bits in the low 32). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long ofInt(int value) {
        return ofFloat(value);
    }

    public static long ofDouble(double value) {
        return ofFloat((float) value);
    }

    static long ofFloat(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
