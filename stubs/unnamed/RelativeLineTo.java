package unnamed;

/** Stands in for Compose's PathNode.RelativeLineTo (l dx,dy). */
public final class RelativeLineTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super("l" + dx + "," + dy);
        this.dx = dx;
        this.dy = dy;
    }
}
