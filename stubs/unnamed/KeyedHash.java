package unnamed;

import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/** Stands in for Bouncy Castle's HMac under the name KeyedHash: Bouncy Castle's HMac over the digest's hash. */
public final class KeyedHash {
    private final HashDigest digest;
    private final HMac mac;
    private byte[] key = new byte[0];

    public KeyedHash(HashDigest digest) {
        this.digest = digest;
        this.mac = new HMac(digest.create());
    }

    public void setKey(ActiveDeviceLookup key) {
        this.key = key.bytes.clone();
        mac.init(new KeyParameter(key.bytes));
    }

    /** The key last set, which an HKDF's expand step uses as its pseudorandom key. */
    public byte[] key() {
        return key.clone();
    }

    /** The digest this MAC hashes with. */
    public HashDigest digest() {
        return digest;
    }

    public void update(byte[] bytes, int offset, int length) {
        mac.update(bytes, offset, length);
    }

    public void update(byte value) {
        mac.update(value);
    }

    public void finishInto(byte[] out) {
        mac.doFinal(out, 0);
    }
}
