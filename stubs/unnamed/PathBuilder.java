/*
 * Records each path command as text, its name followed by Arrays.toString of its arguments, in
 * nodes, where Compose's PathBuilder holds PathNode objects instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for Compose's vector PathBuilder: records the path commands as text (nothing draws them). */
public class PathBuilder {
    public final List<String> nodes = new ArrayList<>();

    /**
     * The kind argument is ignored.
     */
    public PathBuilder(byte kind) {
    }

    public PathBuilder() {
    }

    private PathBuilder add(String op, Object... args) {
        // For example, moveTo(1f, 2f) adds the string "moveTo[1.0, 2.0]", where Compose would add
        // a PathNode.MoveTo.
        nodes.add(op + Arrays.toString(args));
        return this;
    }

    public final PathBuilder moveTo(float a, float b) {
        return add("moveTo", a, b);
    }

    public final PathBuilder moveToRelative(float a, float b) {
        return add("moveToRelative", a, b);
    }

    public final PathBuilder lineTo(float a, float b) {
        return add("lineTo", a, b);
    }

    public final PathBuilder lineToRelative(float a, float b) {
        return add("lineToRelative", a, b);
    }

    public final PathBuilder horizontalLineTo(float a) {
        return add("horizontalLineTo", a);
    }

    public final PathBuilder horizontalLineToRelative(float a) {
        return add("horizontalLineToRelative", a);
    }

    public final PathBuilder verticalLineTo(float a) {
        return add("verticalLineTo", a);
    }

    public final PathBuilder verticalLineToRelative(float a) {
        return add("verticalLineToRelative", a);
    }

    public final PathBuilder curveTo(float a, float b, float c, float d, float e, float f) {
        return add("curveTo", a, b, c, d, e, f);
    }

    public final PathBuilder curveToRelative(float a, float b, float c, float d, float e, float f) {
        return add("curveToRelative", a, b, c, d, e, f);
    }

    public final PathBuilder quadTo(float a, float b, float c, float d) {
        return add("quadTo", a, b, c, d);
    }

    public final PathBuilder quadToRelative(float a, float b, float c, float d) {
        return add("quadToRelative", a, b, c, d);
    }

    public final PathBuilder reflectiveCurveTo(float a, float b, float c, float d) {
        return add("reflectiveCurveTo", a, b, c, d);
    }

    public final PathBuilder reflectiveCurveToRelative(float a, float b, float c, float d) {
        return add("reflectiveCurveToRelative", a, b, c, d);
    }

    /** The smooth-curve spelling of reflectiveCurveTo. */
    public final PathBuilder smoothCurveTo(float a, float b, float c, float d) {
        return reflectiveCurveTo(a, b, c, d);
    }

    /** The smooth-curve spelling of reflectiveCurveToRelative. */
    public final PathBuilder smoothCurveToRelative(float a, float b, float c, float d) {
        return reflectiveCurveToRelative(a, b, c, d);
    }

    public final PathBuilder reflectiveQuadTo(float a, float b) {
        return add("reflectiveQuadTo", a, b);
    }

    public final PathBuilder reflectiveQuadToRelative(float a, float b) {
        return add("reflectiveQuadToRelative", a, b);
    }

    public final PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        return add("arcTo", horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
    }

    public final PathBuilder arcToRelative(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        return add("arcToRelative", horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
    }

    public final PathBuilder close() {
        return add("close");
    }

    public final PathBuilder horizontalLineRelative(float a) {
        return horizontalLineToRelative(a);
    }

    public final PathBuilder verticalLineRelative(float a) {
        return verticalLineToRelative(a);
    }

    public final PathBuilder lineRelative(float a, float b) {
        return lineToRelative(a, b);
    }

    public final PathBuilder curveRelative(float a, float b, float c, float d, float e, float f) {
        return curveToRelative(a, b, c, d, e, f);
    }

    public final PathBuilder reflectiveCurveRelative(float a, float b, float c, float d) {
        return reflectiveCurveToRelative(a, b, c, d);
    }
}
