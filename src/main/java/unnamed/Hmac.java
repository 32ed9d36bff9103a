package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The request signer: collects the message with write() and signs it with Ed25519 under a
 * SecretKeyHolder's seed. reset() starts a new message.
 */
public final class Hmac {
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();

    public final void reset() {
        this.message.reset();
    }

    public final void write(byte[] bytes, int offset, int length) {
        this.message.write(bytes, offset, length);
    }

    public final byte[] sign(SecretKeyHolder key) {
        byte[] signature = Ed25519.sign(key.keyBytes, this.message.toByteArray());
        reset();
        return signature;
    }

    public final boolean verify(SecureRandomSource key, byte[] signature) {
        boolean valid = Ed25519.verify(key.point, this.message.toByteArray(), signature);
        reset();
        return valid;
    }
}
