package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;

/** Stands in for Bouncy Castle's SHA256Digest under the name HashDigest, as the HMAC of an HKDF uses it. */
public final class HashDigest {
    public final String algorithm = "SHA-256";
    public final int length = 32;

    /** A fresh Bouncy Castle digest of this kind. */
    public Digest create() {
        return new SHA256Digest();
    }
}
