package unnamed;

/** Stands in for the icon code's outlined path steps: finishSegment is lineTo(x, y), a relative vertical line of dy, then close. */
public final class PathSteps {
    private PathSteps() {
    }

    public static PathBuilder finishSegment(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        return path.close();
    }
}
