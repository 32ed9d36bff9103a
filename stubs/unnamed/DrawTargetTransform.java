package unnamed;

/** Stands in for Compose's DrawTransform of a DrawContext: target is the context it transforms. */
public final class DrawTargetTransform {
    public final Object target;

    public DrawTargetTransform(Object target) {
        this.target = target;
    }
}
