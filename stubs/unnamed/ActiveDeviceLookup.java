package unnamed;

/** Stands in for Bouncy Castle's KeyParameter under the name ActiveDeviceLookup: the first size bytes of a key. */
public final class ActiveDeviceLookup {
    public final byte[] bytes;

    public ActiveDeviceLookup(int size, byte[] key) {
        this.bytes = new byte[size];
        System.arraycopy(key, 0, this.bytes, 0, size);
    }
}
