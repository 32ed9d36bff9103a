package unnamed;

/**
 * The text peeks (the first lines of text files shown in lists): in memory under "accountId:..." keys and on disk
 * under files/text-peeks/accountId. generation changes whenever the cache is cleared, so a peek read before the
 * clear is not stored after it.
 */
public final class TextPeekCache {
    public static final TextPeekCache INSTANCE = new TextPeekCache();
    public static final BitmapLruCache memoryCache = new BitmapLruCache(1048576, (byte) 1);
    public static long generation;

    private TextPeekCache() {
    }
}
