package unnamed;

import java.math.BigInteger;

/** Stands in for Bouncy Castle's Poly1305 (RFC 8439): a one-time authenticator keyed with r and s, 16-byte blocks. */
public final class Poly1305 {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private BigInteger r = BigInteger.ZERO;
    private BigInteger s = BigInteger.ZERO;
    private BigInteger accumulator = BigInteger.ZERO;
    private final byte[] block = new byte[16];
    private int blockLength;

    public void init(byte[] key) {
        r = littleEndian(key, 0, 16).and(CLAMP);
        s = littleEndian(key, 16, 16);
        accumulator = BigInteger.ZERO;
        blockLength = 0;
    }

    public void update(byte[] bytes, int offset, int length) {
        for (int i = 0; i < length; i++) {
            block[blockLength++] = bytes[offset + i];
            if (blockLength == 16) processBlock();
        }
    }

    /** The 16-byte tag into out at offset; the authenticator starts over afterwards. */
    public int doFinal(byte[] out, int offset) {
        if (blockLength > 0) processBlock();
        byte[] tag = accumulator.add(s).toByteArray();
        for (int i = 0; i < 16; i++) {
            int index = tag.length - 1 - i;
            out[offset + i] = index >= 0 ? tag[index] : 0;
        }
        accumulator = BigInteger.ZERO;
        return 16;
    }

    private void processBlock() {
        BigInteger n = littleEndian(block, 0, blockLength).setBit(8 * blockLength);
        accumulator = accumulator.add(n).multiply(r).mod(P);
        blockLength = 0;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) big[length - i] = bytes[offset + i];
        return new BigInteger(big);
    }
}
