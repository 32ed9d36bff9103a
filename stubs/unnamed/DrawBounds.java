package unnamed;

/** Stands in for Compose's CanvasDrawScope: the draw context (drawTarget) and the size it draws in. */
public final class DrawBounds {
    public final DrawTarget drawTarget;

    public DrawBounds(DrawTarget drawTarget) {
        this.drawTarget = drawTarget;
    }

    public long getSize() {
        return drawTarget.getSize();
    }
}
