package unnamed;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Stands in for Bouncy Castle's X25519Agreement under the name SharedSecretDeriver: the 32-byte X25519 secret of
 * privateKeySource's scalar and a peer's public key (the JDK's XDH).
 */
public final class SharedSecretDeriver {
    public final int kind;
    public final boolean flag;
    public SecureRandomSource privateKeySource;

    public SharedSecretDeriver(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void deriveInto(SecureRandomSource peer, byte[] out) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            PrivateKey own = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKeySource.scalar));
            byte[] u = new byte[33];
            for (int i = 0; i < 32; i++) u[32 - i] = peer.point[i];
            u[1] &= 0x7f;
            PublicKey other = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(u)));
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(own);
            agreement.doPhase(other, true);
            System.arraycopy(agreement.generateSecret(), 0, out, 0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
