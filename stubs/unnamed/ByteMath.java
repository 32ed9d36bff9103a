package unnamed;

/** Stands in for Bouncy Castle's Arrays.concatenate under the name ByteMath: a followed by b. */
public final class ByteMath {
    private ByteMath() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
