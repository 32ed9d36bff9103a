/*
 * Keeps its own 32-byte copy of the given key bytes and derives, on first request, a
 * SecureRandomSource from ByteArrays.derivePublicKey over them.
 */
package unnamed;

public final class SecretKeyHolder extends AbstractSecretKey {
    public SecureRandomSource key;
    public final byte[] keyBytes = new byte[32];

    public SecretKeyHolder(byte[] bytes) {
        System.arraycopy(bytes, 0, this.keyBytes, 0, 32);
    }

    // Derived lazily from the key bytes and cached.
    public final SecureRandomSource getKey() {
        SecureRandomSource result;
        // Locking on keyBytes makes concurrent first calls share one derived instance.
        synchronized (this.keyBytes) {
            result = this.key;
            if (result == null) {
                result = new SecureRandomSource(ByteArrays.derivePublicKey(this.keyBytes));
                this.key = result;
            }
        }
        return result;
    }
}
