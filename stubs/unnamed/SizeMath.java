package unnamed;

import android.util.Size;

/** Stands in for CameraX's SizeUtil: size arithmetic. */
public final class SizeMath {
    private SizeMath() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
