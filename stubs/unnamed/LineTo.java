package unnamed;

/** Stands in for Compose's PathNode.LineTo (L x,y). */
public final class LineTo extends PathNode {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super("L" + x + "," + y);
        this.x = x;
        this.y = y;
    }
}
