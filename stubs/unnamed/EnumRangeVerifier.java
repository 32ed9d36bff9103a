package unnamed;

/** Stands in for protobuf-lite's Internal.EnumVerifier: whether a number is a known value of an enum field. */
public final class EnumRangeVerifier {
    public final int min;
    public final int max;

    public EnumRangeVerifier(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
