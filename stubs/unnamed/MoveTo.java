package unnamed;

/** Stands in for Compose's PathNode.MoveTo (M x,y). */
public final class MoveTo extends PathNode {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super("M" + x + "," + y);
        this.x = x;
        this.y = y;
    }
}
