package unnamed;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

/**
 * Stands in for Bouncy Castle's X25519Agreement under the name SharedSecretDeriver: the 32-byte X25519 secret of
 * privateKeySource's scalar and a peer's public key, by Bouncy Castle's X25519Agreement.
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
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(new X25519PrivateKeyParameters(privateKeySource.scalar, 0));
        agreement.calculateAgreement(new X25519PublicKeyParameters(peer.point, 0), out, 0);
    }
}
