package unnamed;

/** One of the shared kind instances CacheManager keeps in its static fields (nothing reads them); kind selects its behaviour. */
public final class TaggedProvider {
    public final byte kind;

    public TaggedProvider(byte kind) {
        this.kind = kind;
    }
}
