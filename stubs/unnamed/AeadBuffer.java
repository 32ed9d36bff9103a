package unnamed;

import java.util.Arrays;

/**
 * Stands in for Bouncy Castle's ChaCha20Poly1305 under the name AeadBuffer (RFC 8439's AEAD): the caller sets key,
 * nonce and the engine's state, then state 1 (encrypt) or 5 (decrypt) and reset(true, false), which keys the
 * authenticator from the first key-stream block and feeds it the associated data. finishAad pads the data
 * and moves to the data state (3 or 7); processStream runs the key stream over data; computeMac pads the
 * data, adds both lengths and writes the tag to macBlock. States: 1-4 encrypt init/aad/data/final, 5-8 decrypt.
 * The sealing code drives this state machine itself (Bouncy Castle's own keeps it private); the key stream and the
 * authenticator under it are Bouncy Castle's ChaCha7539Engine and Poly1305 (see KeystreamEngine and Poly1305).
 */
public final class AeadBuffer {
    private static final byte[] ZEROES = new byte[15];

    public final byte[] key = new byte[32];
    public final byte[] nonce = new byte[12];
    public final KeystreamEngine engine = new KeystreamEngine();
    public final Poly1305 mac = new Poly1305();
    public final byte[] buffer = new byte[64 + 16];
    public final byte[] macBlock = new byte[16];
    public byte[] aad;
    public int state;
    public int bufferPosition;
    private long aadCount;
    private long dataCount;

    public void reset(boolean clearMac, boolean resetCipher) {
        Arrays.fill(buffer, (byte) 0);
        if (clearMac) Arrays.fill(macBlock, (byte) 0);
        aadCount = 0;
        dataCount = 0;
        bufferPosition = 0;
        switch (state) {
            case 1:
            case 5:
                break;
            case 6:
            case 7:
            case 8:
                state = 5;
                break;
            case 2:
            case 3:
            case 4:
                // An encryption is never restarted with the same key and nonce.
                state = 4;
                return;
            default:
                throw new IllegalStateException();
        }
        if (resetCipher) engine.reset();
        byte[] first = new byte[64];
        engine.processBytes(first, 0, 64, first, 0);
        mac.init(Arrays.copyOf(first, 32));
        Arrays.fill(first, (byte) 0);
        if (aad != null) {
            state = state == 1 ? 2 : 6;
            aadCount += aad.length;
            mac.update(aad, 0, aad.length);
        }
    }

    public void finishAad() {
        switch (state) {
            case 1:
            case 2:
                pad(aadCount);
                state = 3;
                break;
            case 5:
            case 6:
                pad(aadCount);
                state = 7;
                break;
            case 3:
            case 7:
                break;
            case 4:
                throw new IllegalStateException("ChaCha20Poly1305 cannot be reused for encryption");
            default:
                throw new IllegalStateException();
        }
    }

    public void processStream(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        if (outOffset > out.length - length) throw new OutputSpaceException("Output buffer too short");
        engine.processBytes(in, inOffset, length, out, outOffset);
        dataCount += length;
    }

    public void computeMac(int nextState) {
        pad(dataCount);
        byte[] lengths = new byte[16];
        LittleEndian.writeLong(aadCount, lengths, 0);
        LittleEndian.writeLong(dataCount, lengths, 8);
        mac.update(lengths, 0, 16);
        mac.doFinal(macBlock, 0);
        state = nextState;
    }

    private void pad(long count) {
        int partial = (int) count & 15;
        if (partial != 0) mac.update(ZEROES, 0, 16 - partial);
    }
}
