package unnamed;

import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

/**
 * Stands in for Bouncy Castle's HKDFBytesGenerator under the name ChaCha20Hkdf: the caller does the extract step
 * itself, keying mac with the pseudorandom key, and sets info; generate runs Bouncy Castle's HKDFBytesGenerator's
 * expand step from that key and info, going on after the generatedBytes already handed out (RFC 5869).
 */
public final class ChaCha20Hkdf {
    public final int hashLength;
    public final Object mac;
    public byte[] info = new byte[0];
    public int generatedBytes;
    public byte[] currentBlock;

    public ChaCha20Hkdf(HashDigest digest) {
        this.hashLength = digest.length;
        this.mac = new KeyedHash(digest);
        this.currentBlock = new byte[hashLength];
    }

    public int generate(byte[] out) {
        KeyedHash hmac = (KeyedHash) mac;
        if (generatedBytes + out.length > 255 * hashLength) {
            throw new BufferLengthException("HKDF may only be used for 255 * HashLen bytes of output");
        }
        HKDFBytesGenerator generator = new HKDFBytesGenerator(hmac.digest().create());
        generator.init(HKDFParameters.skipExtractParameters(hmac.key(), info));
        byte[] all = new byte[generatedBytes + out.length];
        generator.generateBytes(all, 0, all.length);
        System.arraycopy(all, generatedBytes, out, 0, out.length);
        generatedBytes += out.length;
        // The block the last byte came from, as the generator keeps it.
        int lastBlock = (all.length - 1) / hashLength * hashLength;
        if (all.length > 0) System.arraycopy(all, lastBlock, currentBlock, 0, Math.min(hashLength, all.length - lastBlock));
        return out.length;
    }
}
