package unnamed;

/** A private signing key whose public half is derived on demand (SecretKeyHolder). */
public abstract class AbstractSecretKey {
    public abstract SecureRandomSource getKey();

    /** The public key that belongs to this secret. */
    public final SecureRandomSource derivePublicKey() {
        return getKey();
    }
}
