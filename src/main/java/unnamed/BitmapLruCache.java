package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache keyed by "accountId:..." strings and sized in bytes: kind 0 holds bitmaps (covers), kind 1 holds
 * text (text peeks, two bytes a character).
 */
public final class BitmapLruCache extends LruCache<String, Object> {
    public final byte kind;

    public BitmapLruCache(int maxBytes, byte kind) {
        super(maxBytes);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(String key, Object value) {
        if (this.kind == 0) {
            return ((Bitmap) value).getByteCount();
        }
        return Math.max(1, value.toString().length() * 2);
    }
}
