package unnamed;

/** The zoom and pan of a previewed image: scale 1 and no offset until the user pinches or drags. */
public final class TransformState {
    public float scale;
    public float offsetX;
    public float offsetY;

    public TransformState(float scale) {
        this.scale = scale;
    }

    /** Back to the whole image. */
    public void reset() {
        scale = 1.0F;
        offsetX = 0.0F;
        offsetY = 0.0F;
    }
}
