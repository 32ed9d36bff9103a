/*
 * Moves packed 64-bit colors between this code's long form and android.graphics.Paint: reading the
 * paint's color long, setting a blend mode through BlendModeConverter, and setting a color as an
 * ARGB int.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtils {

    public static final PaintColorUtils INSTANCE = new PaintColorUtils();

    public final long readColorLong(Paint paint) {
        int flags = ColorConstants.FLAGS;
        long colorLong = paint.getColorLong();
        // The low six bits hold the color space id
        long spaceId = colorLong & 63;
        // Ids of 16 and above are raised by one while the upper bits are kept; for example, id 20
        // becomes 21, and id 5 returns the long unchanged.
        if (spaceId >= 16) {
            return (spaceId + 1) | (colorLong & -64);
        }
        return colorLong;
    }

    public final void applyBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(BlendModeConverter.toBlendMode(blendMode));
    }

    public final void applyColor(Paint paint, long color) {
        int spaceId = (int) (color & 63);
        int argb;
        // For the three remapped space ids, the color is converted to CONVERSION_TARGET before
        // toArgb; every other id goes to toArgb directly.
        if (spaceId != ColorSpaces.REMAPPED_PRIMARY.id && spaceId != ColorSpaces.REMAPPED_SECONDARY.id && spaceId != ColorSpaces.REMAPPED_TERTIARY.id) {
            argb = ColorConverter.toArgb(color);
        } else {
            argb = ColorConverter.toArgb(ColorConstants.convert(color, ColorSpaces.CONVERSION_TARGET));
        }
        paint.setColor(argb);
    }
}
