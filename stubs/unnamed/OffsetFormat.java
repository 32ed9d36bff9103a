package unnamed;

/** Stands in for Compose's DpOffset.toString on an offset of two dp floats packed in a long (x high). */
public final class OffsetFormat {
    private OffsetFormat() {
    }

    public static String format(long offset) {
        return "(" + DpUtils.format(Float.intBitsToFloat((int) (offset >> 32))) + ", " + DpUtils.format(Float.intBitsToFloat((int) offset)) + ")";
    }
}
