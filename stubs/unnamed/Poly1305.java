package unnamed;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Stands in for Bouncy Castle's Poly1305 (RFC 8439) as the sealing code calls it: Bouncy Castle's own Poly1305,
 * keyed straight from the 32 bytes r and s; 16-byte tags, starting over after each.
 */
public final class Poly1305 extends org.bouncycastle.crypto.macs.Poly1305 {
    public void init(byte[] key) {
        init(new KeyParameter(key));
    }
}
