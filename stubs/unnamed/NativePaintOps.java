package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Stands in for Compose's Android paint helpers (WrapperVerificationHelperMethods): blend mode and colour onto a framework Paint. */
public final class NativePaintOps {
    public static final NativePaintOps INSTANCE = new NativePaintOps();

    private NativePaintOps() {
    }

    /** Compose's blend mode numbers follow android.graphics.BlendMode's order; unknown ones draw as SRC_OVER. */
    public void setBlendMode(Paint paint, int blendMode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }

    /** Colours are the stand-in's ARGB values held in a long. */
    public void setColor(Paint paint, long color) {
        paint.setColor((int) color);
    }
}
