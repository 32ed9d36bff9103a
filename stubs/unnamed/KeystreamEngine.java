package unnamed;

/**
 * Stands in for Bouncy Castle's ChaCha7539Engine under the name KeystreamEngine: the caller fills state (constants,
 * key words 4-11, block counter 12, nonce words 13-15) and keyStream with generateBlock; processBytes XORs the key
 * stream over its input, 64 bytes a block, advancing the block counter (RFC 8439's ChaCha20).
 */
public final class KeystreamEngine {
    /** "expand 16-byte k" then "expand 32-byte k" as little-endian words. */
    public static final int[] CONSTANTS = {
        0x61707865, 0x3120646e, 0x79622d36, 0x6b206574, 0x61707865, 0x3320646e, 0x79622d32, 0x6b206574,
    };

    public final int[] state = new int[16];
    public final byte[] keyStream = new byte[64];
    public int index;
    public int counterLow;
    public int counterMid;
    public int counterHigh;
    public boolean initialised;

    /** Twenty rounds over state, added back to it, as 64 little-endian bytes in out. */
    public void generateBlock(byte[] out) {
        int[] x = state.clone();
        for (int round = 0; round < 10; round++) {
            quarter(x, 0, 4, 8, 12);
            quarter(x, 1, 5, 9, 13);
            quarter(x, 2, 6, 10, 14);
            quarter(x, 3, 7, 11, 15);
            quarter(x, 0, 5, 10, 15);
            quarter(x, 1, 6, 11, 12);
            quarter(x, 2, 7, 8, 13);
            quarter(x, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; i++) {
            LittleEndian.writeInt(x[i] + state[i], out, i * 4);
        }
    }

    public int processBytes(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        if (!initialised) throw new IllegalStateException("ChaCha7539 not initialised");
        if (outOffset + length > out.length) throw new OutputSpaceException("output buffer too short");
        for (int i = 0; i < length; i++) {
            out[outOffset + i] = (byte) (keyStream[index] ^ in[inOffset + i]);
            index = (index + 1) & 63;
            if (index == 0) {
                if (++state[12] == 0) throw new IllegalStateException("attempt to increase counter past 2^32.");
                generateBlock(keyStream);
            }
        }
        return length;
    }

    /** Back to block 0 of the same key and nonce. */
    public void reset() {
        index = 0;
        counterLow = 0;
        counterMid = 0;
        counterHigh = 0;
        state[12] = 0;
        generateBlock(keyStream);
    }

    private static void quarter(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
