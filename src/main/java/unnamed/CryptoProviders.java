package unnamed;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

/** The security provider that supplies Ed25519 signatures; empty when the platform has none. */
public final class CryptoProviders {
    public static final AtomicReference<Provider> active = new AtomicReference<>(find());

    private CryptoProviders() {
    }

    private static Provider find() {
        Provider[] providers = Security.getProviders("Signature.Ed25519");
        return providers != null && providers.length > 0 ? providers[0] : null;
    }
}
