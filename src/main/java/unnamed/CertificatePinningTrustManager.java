/*
 * Pins server trust to one certificate. A server chain is accepted only when the SHA-256 of its
 * first certificate's encoded form, written as a hex string, equals the string given at
 * construction. Client checks always throw, and no accepted issuers are advertised.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CertificatePinningTrustManager implements X509TrustManager {
    /**
     * Compared with String.equals, which is case-sensitive, so this must use exactly the hex
     * letter case that CodecUtils.toHexString produces.
     */
    public final String pinnedHash;

    public CertificatePinningTrustManager(String str) {
        this.pinnedHash = str;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        chain.getClass();
        authType.getClass();
        throw new IllegalStateException(StringResources.format("Client certificates are not used").toString());
    }

    // Accepts only a chain whose leaf certificate hashes to the pinned value.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        chain.getClass();
        authType.getClass();
        // An empty chain skips the hash comparison and goes straight to the CertificateException
        // below. A null chain or authType fails earlier, at the getClass calls.
        if (chain.length != 0) {
            byte[] hash = CodecUtils.sha256(chain[0].getEncoded());
            hash.getClass();
            if (CodecUtils.toHexString(hash).equals(this.pinnedHash)) {
                return;
            }
        }
        throw new CertificateException(StringResources.format("Node certificate changed"));
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
