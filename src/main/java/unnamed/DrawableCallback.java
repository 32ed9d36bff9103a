package unnamed;

import android.graphics.drawable.Drawable;

/** The draw block of CacheManager.drawableContent (kind 14): draws its drawable over the layout. */
public final class DrawableCallback implements DrawBlock {
    public final Drawable drawable;
    public final byte kind;

    public DrawableCallback(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
