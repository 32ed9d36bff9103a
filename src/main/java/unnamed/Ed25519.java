package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.EdECPoint;
import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.EdECPublicKeySpec;
import java.security.spec.NamedParameterSpec;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Pure Ed25519 (RFC 8032) over the platform's "Ed25519" provider: a 32-byte seed signs, and the
 * 32-byte encoded point verifies. The public key of a seed is taken from the provider's own key
 * generation fed with that seed. Providers that refuse the raw EdEC key specs (e.g. Conscrypt) are
 * passed over for the next one that offers Ed25519.
 */
public final class Ed25519 {
    private Ed25519() {
    }

    public static byte[] publicKey(byte[] seed) {
        GeneralSecurityException failure = new GeneralSecurityException("No Ed25519 key generator");
        for (Provider provider : providers("KeyPairGenerator.Ed25519")) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519", provider);
                byte[] secret = Arrays.copyOf(seed, 32);
                generator.initialize(NamedParameterSpec.ED25519, new SecureRandom() {
                    @Override
                    public void nextBytes(byte[] bytes) {
                        System.arraycopy(secret, 0, bytes, 0, Math.min(bytes.length, secret.length));
                    }
                });
                KeyPair pair = generator.generateKeyPair();
                byte[] encoded = pair.getPublic().getEncoded();
                // The X.509 form ends with the 32-byte encoded point.
                return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
            } catch (GeneralSecurityException e) {
                failure = e;
            }
        }
        throw new IllegalStateException(failure);
    }

    public static byte[] sign(byte[] seed, byte[] message) {
        GeneralSecurityException failure = new GeneralSecurityException("No Ed25519 key factory");
        for (Provider provider : providers("KeyFactory.Ed25519")) {
            try {
                KeyFactory factory = KeyFactory.getInstance("Ed25519", provider);
                PrivateKey key = factory.generatePrivate(new EdECPrivateKeySpec(NamedParameterSpec.ED25519, Arrays.copyOf(seed, 32)));
                Signature signature = Signature.getInstance("Ed25519", provider);
                signature.initSign(key);
                signature.update(message);
                return signature.sign();
            } catch (GeneralSecurityException e) {
                failure = e;
            }
        }
        throw new IllegalStateException(failure);
    }

    public static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        if (publicKey == null || publicKey.length != 32 || signature == null || signature.length != 64) {
            return false;
        }
        try {
            // The encoding is little-endian y with the sign of x in the top bit.
            byte[] reversed = new byte[32];
            for (int i = 0; i < 32; i++) {
                reversed[i] = publicKey[31 - i];
            }
            boolean xOdd = (reversed[0] & 0x80) != 0;
            reversed[0] &= 0x7f;
            EdECPoint point = new EdECPoint(xOdd, new BigInteger(1, reversed));
            for (Provider provider : providers("KeyFactory.Ed25519")) {
                try {
                    PublicKey key = KeyFactory.getInstance("Ed25519", provider).generatePublic(new EdECPublicKeySpec(NamedParameterSpec.ED25519, point));
                    Signature verifier = Signature.getInstance("Ed25519", provider);
                    verifier.initVerify(key);
                    verifier.update(message);
                    return verifier.verify(signature);
                } catch (GeneralSecurityException e) {
                    // The next provider may accept the key spec.
                }
            }
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Provider[] providers(String service) {
        Provider[] found = Security.getProviders(service);
        return found != null ? found : new Provider[0];
    }
}
