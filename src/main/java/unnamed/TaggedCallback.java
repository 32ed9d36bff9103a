package unnamed;

/** One of the shared kind instances CacheManager keeps in its static fields (nothing reads them); kind selects its behaviour. */
public final class TaggedCallback {
    public final byte kind;

    public TaggedCallback(byte kind) {
        this.kind = kind;
    }
}
