package unnamed;

/** Colour-space conversion of the colour helpers: CIE XYZ (white Y = 100) to packed sRGB ARGB. */
public final class ColorConverter {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    private ColorConverter() {
    }

    /** Opaque ARGB of an XYZ colour; channels outside sRGB are clamped to 0..255. */
    public static int argbFromXyz(float x, float y, float z) {
        int red = delinearized(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int green = delinearized(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int blue = delinearized(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    // The inverse of UpdateManager.linearized: linear light on a 0-100 scale to an sRGB channel.
    private static int delinearized(double linear) {
        double normalized = linear / 100.0;
        double encoded = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }

    /**
     * ARGB of a colour long: a plain ARGB long as the colour helpers keep it, or Compose's packing (sRGB ARGB in the
     * high 32 bits, colour space id 0 in the low bits).
     */
    public static int toArgb(long color) {
        return (color & 0xFFFFFFFFL) == 0 && color != 0 ? (int) (color >>> 32) : (int) color;
    }
}
