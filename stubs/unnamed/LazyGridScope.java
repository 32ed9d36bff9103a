package unnamed;

/** Stands in for Compose's LazyGridScope (LazyScope implements it). */
public interface LazyGridScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    void item(Object key, Object contentType, Object content);
}
