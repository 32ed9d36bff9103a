package unnamed;

/** Stands in for Compose's Color.copy(alpha = ...) and Color.alpha on the stand-in's ARGB colour values. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return (color & 0xFFFFFFL) | (a << 24);
    }

    public static float alpha(long color) {
        return ((color >> 24) & 0xFF) / 255F;
    }
}
