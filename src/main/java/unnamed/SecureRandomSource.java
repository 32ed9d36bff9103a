package unnamed;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.XECPrivateKey;
import java.security.interfaces.XECPublicKey;
import java.security.spec.NamedParameterSpec;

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

    /** A fresh X25519 key pair drawn from random. */
    public SecureRandomSource(SecureRandom random) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("XDH");
            generator.initialize(NamedParameterSpec.X25519, random);
            KeyPair pair = generator.generateKeyPair();
            this.scalar = ((XECPrivateKey) pair.getPrivate()).getScalar().orElseThrow();
            BigInteger u = ((XECPublicKey) pair.getPublic()).getU();
            byte[] big = u.toByteArray();
            byte[] little = new byte[32];
            for (int i = 0; i < 32 && i < big.length; i++) little[i] = big[big.length - 1 - i];
            this.point = little;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The pair as (public key, private scalar). */
    public Pair<byte[], byte[]> generateKeyPair() {
        return new Pair<>(point.clone(), scalar == null ? null : scalar.clone());
    }
}
