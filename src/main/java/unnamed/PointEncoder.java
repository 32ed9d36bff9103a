package unnamed;

/** Writes an encoded public point into a 32-byte buffer. */
public final class PointEncoder {
    private PointEncoder() {
    }

    public static void encode(byte[] point, byte[] out) {
        System.arraycopy(point, 0, out, 0, 32);
    }
}
