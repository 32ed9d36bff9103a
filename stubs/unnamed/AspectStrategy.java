package unnamed;

/** Stands in for CameraX's AspectRatioStrategy: the preferred aspect ratio (an AspectRatio constant, -1 for the default). */
public class AspectStrategy {
    public final int preferredAspectRatio;

    public AspectStrategy(int preferredAspectRatio) {
        this.preferredAspectRatio = preferredAspectRatio;
    }
}
