package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's AndroidCanvas_androidKt: the Android canvas behind a Compose canvas. */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
