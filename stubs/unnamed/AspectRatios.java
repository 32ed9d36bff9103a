package unnamed;

/** Stands in for CameraX's AspectRatioStrategy presets; DEFAULT prefers 4:3 (AspectRatio 0) and falls back automatically. */
public final class AspectRatios {
    public static final AspectStrategy DEFAULT = new AspectStrategy(0);

    private AspectRatios() {
    }
}
