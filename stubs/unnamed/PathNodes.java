package unnamed;

/** Stands in for Compose's PathNode.Close object under the names the code uses. */
public final class PathNodes {
    public static final PathNode Close = new PathNode("Z") {
    };
    public static final PathNode CLOSE = Close;

    private PathNodes() {
    }
}
