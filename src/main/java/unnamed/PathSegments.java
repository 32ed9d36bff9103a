package unnamed;

/**
 * Path steps that the app's icon builders share (each appears in several icons).
 */
public final class PathSegments {
    private PathSegments() {
    }

    /** Starts a subpath at (x, y) and draws dx across, then dy down (relative): "M x,y h dx v dy". */
    public static void moveHorizontalVertical(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** Draws a line to (x, y), then dy down (relative), and closes the subpath: "L x,y v dy z". */
    public static void lineVerticalClose(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
