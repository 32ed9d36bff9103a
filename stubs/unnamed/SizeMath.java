package unnamed;

import android.util.Size;

/**
 * Stands in for CameraX's SizeUtil: size arithmetic; and for the zoom library's packed size, offset and scale
 * arithmetic (two floats in a long, x high, y low).
 */
public final class SizeMath {
    private SizeMath() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /** A packed size's smaller dimension. */
    public static float extent(long size) {
        return Math.min(SessionKey.x(size), SessionKey.y(size));
    }

    /** An offset divided by a scale factor, axis by axis. */
    public static long divide(long offset, long scale) {
        return SessionKey.pack(SessionKey.x(offset) / SessionKey.x(scale), SessionKey.y(offset) / SessionKey.y(scale));
    }

    /** An offset times a scale factor, axis by axis. */
    public static long multiply(long offset, long scale) {
        return SessionKey.pack(SessionKey.x(offset) * SessionKey.x(scale), SessionKey.y(offset) * SessionKey.y(scale));
    }
}
