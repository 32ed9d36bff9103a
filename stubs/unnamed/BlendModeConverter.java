package unnamed;

import android.graphics.BlendMode;

/** Stands in for Compose's BlendMode.toAndroidBlendMode: Compose's blend mode ordinal to the platform's. */
public final class BlendModeConverter {
    private BlendModeConverter() {
    }

    /** Compose numbers its modes in the platform's order (Clear 0, Src 1, ... Luminosity 28); unknown ones draw SrcOver. */
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
