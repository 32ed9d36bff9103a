package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's BitmapPainter: the bitmap an Image shows. */
public final class BitmapPainter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
