package unnamed;

import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Pack;

/**
 * Stands in for Bouncy Castle's ChaCha7539Engine under the name KeystreamEngine, whose state the sealing code fills
 * itself: constants, key words 4-11, block counter 12, nonce words 13-15. generateBlock is Bouncy Castle's ChaCha
 * core over that state; processBytes runs a real ChaCha7539Engine keyed from the state's key and nonce words and
 * placed at the state's block counter and index, then writes its position back (RFC 8439's ChaCha20).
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

    private final ChaCha7539Engine cipher = new ChaCha7539Engine();
    /** The key and nonce words cipher was keyed with (state words 4-11 and 13-15), null before the first use. */
    private int[] keyedWith;

    /** Twenty rounds over state, added back to it, as 64 little-endian bytes in out. */
    public void generateBlock(byte[] out) {
        int[] x = new int[16];
        ChaChaEngine.chachaCore(20, state, x);
        Pack.intToLittleEndian(x, out, 0);
    }

    public int processBytes(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        if (!initialised) throw new IllegalStateException("ChaCha7539 not initialised");
        if (outOffset + length > out.length) throw new OutputSpaceException("output buffer too short");
        keyCipher();
        cipher.seekTo(((state[12] & 0xffffffffL) << 6) + index);
        int done = cipher.processBytes(in, inOffset, length, out, outOffset);
        long position = cipher.getPosition();
        state[12] = (int) (position >>> 6);
        index = (int) (position & 63);
        generateBlock(keyStream);
        return done;
    }

    /** Back to block 0 of the same key and nonce. */
    public void reset() {
        index = 0;
        counterLow = 0;
        counterMid = 0;
        counterHigh = 0;
        state[12] = 0;
        if (keyedWith != null) cipher.reset();
        generateBlock(keyStream);
    }

    /** Keys cipher from the state's key and nonce words when they differ from the last ones. */
    private void keyCipher() {
        int[] words = new int[11];
        System.arraycopy(state, 4, words, 0, 8);
        System.arraycopy(state, 13, words, 8, 3);
        if (java.util.Arrays.equals(words, keyedWith)) return;
        byte[] key = new byte[32];
        byte[] nonce = new byte[12];
        Pack.intToLittleEndian(words, 0, 8, key, 0);
        Pack.intToLittleEndian(words, 8, 3, nonce, 0);
        cipher.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        keyedWith = words;
    }
}
