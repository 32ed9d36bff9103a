package unnamed;

/** An Ed25519 public key: the 32-byte encoded point. */
public final class SecureRandomSource {
    public final byte[] point;

    public SecureRandomSource(byte[] point) {
        if (point == null || point.length != 32) {
            throw new IllegalArgumentException("An Ed25519 public key has 32 bytes");
        }
        this.point = point.clone();
    }

    /** The variant names the key's use; every variant holds the same encoded point. */
    public SecureRandomSource(byte[] point, byte variant) {
        this(point);
    }
}
