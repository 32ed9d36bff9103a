package unnamed;

/**
 * Stands in for Compose's DrawScope: the size being drawn (two floats packed in a long, width high) and the draw
 * calls; the stand-in draws nothing, so the draw calls only take their arguments.
 */
public interface DrawScope extends LayoutScope {
    long getSize();

    /** Density: dp to pixels. */
    float toPx(float dp);

    /** ContentDrawScope.drawContent: draws what the node decorates. */
    default void drawContent() {
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style) with its default mask. */
    static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha,
            Object style, int mask) {
    }

    /** drawLine(color, start, end, strokeWidth, cap) with its default mask. */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }
}
