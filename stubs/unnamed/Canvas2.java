package unnamed;

import android.graphics.Paint;

/** Stands in for Compose's Paint: forwards to the Android paint it wraps. Colours are the stand-in's ARGB longs. */
public final class Canvas2 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor((int) color);
    }

    public void setStrokeWidth2(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 is Fill, 1 Stroke (Compose's PaintingStyle). */
    public void setStyle2(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
