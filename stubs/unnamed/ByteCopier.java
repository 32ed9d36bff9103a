package unnamed;

import org.bouncycastle.util.Arrays;

/** Stands in for Bouncy Castle's Arrays.clone under the name ByteCopier: a copy of the bytes, null for null. */
public final class ByteCopier {
    private ByteCopier() {
    }

    public static byte[] copy(byte[] bytes) {
        return Arrays.clone(bytes);
    }
}
