// Stands in for the coroutines library's shared lock objects (one class, several kinds): a plain
// object to synchronize on.
package unnamed;

public final class SyncObject {
    public final byte kind;

    public SyncObject(byte kind) {
        this.kind = kind;
    }
}
