package unnamed;

/** Stands in for Compose's Density (LocalDensity's value): dp to pixels. */
public interface ScreenDensity {
    float toPx(float dp);

    /** Pixels to dp. */
    default float toDp(float px) {
        return px / toPx(1.0F);
    }
}
