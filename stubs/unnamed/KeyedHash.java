package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Stands in for Bouncy Castle's HMac under the name KeyedHash: HMAC over the digest's hash (the JDK's HmacSHA256). */
public final class KeyedHash {
    private final Mac mac;

    public KeyedHash(HashDigest digest) {
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void setKey(ActiveDeviceLookup key) {
        try {
            // An empty key is padded with zeros, as HMAC does for any short key.
            mac.init(new SecretKeySpec(key.bytes.length == 0 ? new byte[1] : key.bytes, "HmacSHA256"));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void update(byte[] bytes, int offset, int length) {
        mac.update(bytes, offset, length);
    }

    public void update(byte value) {
        mac.update(value);
    }

    public void finishInto(byte[] out) {
        try {
            mac.doFinal(out, 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
