package unnamed;

/** Stands in for Compose's PathNode.RelativeVerticalTo (v dy). */
public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super("v" + dy);
        this.dy = dy;
    }
}
