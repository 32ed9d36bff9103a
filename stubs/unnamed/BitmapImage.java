package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's BitmapPainter over an ImageBitmap: the bitmap an Image shows. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
