package unnamed;

/** Stands in for Bouncy Castle's SHA256Digest under the name HashDigest, as the HMAC of an HKDF uses it. */
public final class HashDigest {
    public final String algorithm = "SHA-256";
    public final int length = 32;
}
