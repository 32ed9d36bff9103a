package unnamed;

/**
 * Stands in for Compose's DrawContext: the canvas a draw block paints on, the size of the area (packed floats,
 * width high) and the transform (a DrawTargetTransform back to this context).
 */
public final class DrawTarget {
    private final DrawCanvas canvas;
    private long size;
    public final Object transform;

    public DrawTarget(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTargetTransform(this);
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Ends a withTransform block: restores the canvas and puts back the size saved before it. */
    public static void restore(DrawTarget target, long savedSize) {
        target.getCanvas().restore();
        target.setSize(savedSize);
    }
}
