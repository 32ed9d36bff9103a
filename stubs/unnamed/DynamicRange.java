package unnamed;

/** Stands in for CameraX's DynamicRange: an encoding and a bit depth; SDR is 8-bit standard range. */
public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRange && ((DynamicRange) other).encoding == encoding
                && ((DynamicRange) other).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 1000003 ^ bitDepth;
    }
}
