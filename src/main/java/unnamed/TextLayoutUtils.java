/*
 * Two text layout queries. isPositionInBounds tests whether a window position falls inside the
 * node's window rectangle, edges included. getHorizontalOffset gives the line offset of the line
 * that holds a character offset, clamped to the last line shown. Each returns its neutral value
 * (false or 0) when the node is detached or the offset can't be mapped.
 */
package unnamed;

public abstract class TextLayoutUtils {
    public static final boolean isPositionInBounds(TextLayoutInput layoutInput, long j) {
        // A detached node, or one whose coordinator tail is detached, is never in bounds.
        if (layoutInput.node.isAttached) {
            NodeCoordinator nodeCoordinator = (NodeCoordinator) LayoutNodes.getLayoutNode(layoutInput).nodes.coordinator;
            if (!nodeCoordinator.tail.isAttached) {
                return false;
            }
            long position = nodeCoordinator.localToWindow(0L);
            // localToWindow packs a float pair into one long: x is in the high 32 bits and y in
            // the low 32 bits. The point j is packed the same way.
            float intBitsToFloat = Float.intBitsToFloat((int) (position >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (position & 4294967295L));
            long size = layoutInput.size;
            // size packs int width in the high half and int height in the low half; the bottom
            // edge is top y plus height.
            float f = intBitsToFloat2 + ((int) (size & 4294967295L));
            float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
            // All four edges are inclusive. Example: origin (10, 20) and size 100x50 include (110,
            // 70) but not (110.5, 70).
            if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (size >> 32)) + intBitsToFloat) {
                float intBitsToFloat4 = Float.intBitsToFloat((int) (4294967295L & j));
                if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= f) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final float getHorizontalOffset(TextLayoutResult textLayoutResult, int i) {
        if (i >= 0) {
            TextLayoutParams params = textLayoutResult.input;
            LayoutBuilder layoutBuilder = textLayoutResult.layout;
            if (params.text.content.length() != 0) {
                int min = Math.min(layoutBuilder.lineForOffset(i), Math.min(layoutBuilder.lineCount - 1, layoutBuilder.maxLines - 1));
                // Offsets past the end of the clamped line, such as text cut off by maxLines, fall
                // through and return 0.
                if (i <= layoutBuilder.lineEnd(min, false)) {
                    layoutBuilder.checkLine(min);
                    // Finds the paragraph that holds the line; subtracting its startLine gives the
                    // line number inside that paragraph's own layout.
                    LineInfo lineInfo = (LineInfo) layoutBuilder.paragraphs.get(ListUtils.indexForLine(min, layoutBuilder.paragraphs));
                    return lineInfo.paragraph.layout.lineOffset(min - lineInfo.startLine);
                }
            }
        }
        return 0.0f;
    }
}
