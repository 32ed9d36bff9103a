package unnamed;

/** Stands in for Compose's PaddingValues as the outline cutout reads it: start and end padding in dp for a direction. */
public final class FrameHolder {
    public final float left;
    public final float right;

    public FrameHolder(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public float start(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? left : right;
    }

    public float end(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? right : left;
    }
}
