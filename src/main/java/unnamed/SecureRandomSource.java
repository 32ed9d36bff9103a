package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

import kotlin.Pair;

/**
 * A 32-byte public key: an Ed25519 encoded point, or an X25519 u-coordinate (little-endian). Made from a random
 * source, it is a fresh X25519 key pair whose private scalar it also holds.
 */
public final class SecureRandomSource {
    public final byte[] point;
    /** The X25519 private scalar of a generated pair; null for a public key alone. */
    public final byte[] scalar;

    public SecureRandomSource(byte[] point) {
        if (point == null || point.length != 32) {
            throw new IllegalArgumentException("An Ed25519 public key has 32 bytes");
        }
        this.point = point.clone();
        this.scalar = null;
    }

    /** The variant names the key's use; every variant holds the same encoded point. */
    public SecureRandomSource(byte[] point, byte variant) {
        this(point);
    }

    public SecureRandomSource(byte[] point, int variant) {
        this(point);
    }

    /** A fresh X25519 key pair drawn from random (Bouncy Castle's X25519 key generation). */
    public SecureRandomSource(SecureRandom random) {
        X25519PrivateKeyParameters privateKey = new X25519PrivateKeyParameters(random);
        this.scalar = privateKey.getEncoded();
        this.point = privateKey.generatePublicKey().getEncoded();
    }

    /** The pair as (public key, private scalar). */
    public Pair<byte[], byte[]> generateKeyPair() {
        return new Pair<>(point.clone(), scalar == null ? null : scalar.clone());
    }
}
