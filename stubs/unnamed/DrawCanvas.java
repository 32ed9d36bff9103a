package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

/** Stands in for Compose's Canvas: forwards to the Android canvas it wraps (nativeCanvas). */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    /** clipOp 0 is Difference, 1 Intersect (Compose's ClipOp). */
    @SuppressWarnings("deprecation")
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        nativeCanvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    public void drawPath(Path path, Canvas2 paint) {
        nativeCanvas.drawPath(path, paint.paint);
    }

    public void drawRect(float left, float top, float right, float bottom, Canvas2 paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.paint);
    }

    /** Clips to the given bounds (intersect). */
    public static void clipToBounds(DrawCanvas canvas, RectF2 rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
