package unnamed;

import java.util.Arrays;

/** Byte and object array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** The Ed25519 public point of a 32-byte seed. */
    public static byte[] derivePublicKey(byte[] seed) {
        return Ed25519.publicKey(seed);
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** Sets array[from until to] to value. */
    public static void fill(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }
}
