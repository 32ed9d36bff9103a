package unnamed;

/** Stands in for Bouncy Castle's CryptoServicesRegistrar entry under the name CipherProvider: the registered services (no state). */
public interface CipherProvider {
}
