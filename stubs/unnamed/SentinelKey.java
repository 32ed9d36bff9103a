package unnamed;

/** Stands in for the library's merged marker objects under the name SentinelKey (kind picks which; SlotTables keeps kind 2 as its null key). */
public final class SentinelKey {
    public final byte kind;

    public SentinelKey(byte kind) {
        this.kind = kind;
    }
}
