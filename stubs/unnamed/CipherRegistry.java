package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Bouncy Castle's CryptoServicesRegistrar under the name CipherRegistry: the active services, always present. */
public final class CipherRegistry {
    public static final AtomicReference<CipherProvider> active = new AtomicReference<>(new CipherProvider() {
    });

    private CipherRegistry() {
    }
}
