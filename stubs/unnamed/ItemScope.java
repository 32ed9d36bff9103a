package unnamed;

/** Stands in for Compose's ItemScope (LazyScope implements it). */
public interface ItemScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    void item(Object key, Object contentType, Object content);
}
