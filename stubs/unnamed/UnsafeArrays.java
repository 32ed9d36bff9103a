package unnamed;

/**
 * Stands in for protobuf-lite's UnsafeUtil: whether byte arrays are read through sun.misc.Unsafe
 * (never here: the safe paths run) and the byte-array base offset that would go with it.
 */
public final class UnsafeArrays {
    public static final boolean unsafeAvailable = false;
    public static final boolean byteArrayAccess = false;
    public static final int base = -1;

    private UnsafeArrays() {
    }
}
