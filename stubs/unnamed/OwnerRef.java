package unnamed;

/** Stands in for the library owner an EntryLink points to, holding the key its requests are made under. */
public class OwnerRef {
    public RequestKey key;
}
