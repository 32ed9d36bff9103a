package unnamed;

/** Stands in for the Kotlin string-template helper under the name CodeUtils: prefix, value, suffix. */
public final class CodeUtils {
    private CodeUtils() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A material-icons closing step: back along the row to x, then dy down, and closes the contour (y unused). */
    public static void addLineSegment(PathBuilder path, float x, float y, float dy) {
        PathBuilderKt.arcTo(path, x, y, dy);
    }

    /** A material-icons opening step: starts a contour at (x, y), then dx across and dy down. */
    public static void addMoveSegment(PathBuilder path, float x, float y, float dx, float dy) {
        PathBuilderKt.arcToRelative(path, x, y, dx, dy);
    }
}
