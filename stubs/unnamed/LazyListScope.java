package unnamed;

/** Stands in for Compose's LazyListScope (LazyScope implements it). */
public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    void item(Object key, Object contentType, Object content);
}
