package unnamed;

/** One of the shared kind instances CacheManager keeps in its static fields (nothing reads them); kind selects its behaviour. */
public final class TaggedTask {
    public final byte kind;

    public TaggedTask(byte kind) {
        this.kind = kind;
    }
}
