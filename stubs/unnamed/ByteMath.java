package unnamed;

import org.bouncycastle.util.Arrays;

/** Stands in for Bouncy Castle's Arrays.concatenate under the name ByteMath: a followed by b. */
public final class ByteMath {
    private ByteMath() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }
}
