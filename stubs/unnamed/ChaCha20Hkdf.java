package unnamed;

/**
 * Stands in for Bouncy Castle's HKDFBytesGenerator under the name ChaCha20Hkdf: the caller keys mac with the
 * pseudorandom key (the extract step) and sets info; generate fills its output from T(1), T(2)... with
 * T(n) = HMAC(prk, T(n-1) | info | n) (RFC 5869's expand step).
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
        int written = 0;
        int position = generatedBytes % hashLength;
        if (position != 0 && generatedBytes != 0) {
            int n = Math.min(hashLength - position, out.length);
            System.arraycopy(currentBlock, position, out, 0, n);
            written = n;
            generatedBytes += n;
        }
        while (written < out.length) {
            int block = generatedBytes / hashLength + 1;
            if (generatedBytes != 0) hmac.update(currentBlock, 0, hashLength);
            hmac.update(info, 0, info.length);
            hmac.update((byte) block);
            hmac.finishInto(currentBlock);
            int n = Math.min(hashLength, out.length - written);
            System.arraycopy(currentBlock, 0, out, written, n);
            written += n;
            generatedBytes += n;
        }
        return out.length;
    }
}
