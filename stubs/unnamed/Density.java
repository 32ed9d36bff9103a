package unnamed;

/** Stands in for Compose's Density as Java reads it (dp and pixels, at getDensity() pixels per dp). */
public interface Density {
    float getDensity();

    default float getFontScale() {
        return 1f;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
