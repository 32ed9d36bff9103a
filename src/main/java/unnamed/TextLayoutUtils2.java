/*
 * Text layout helpers: one finds the horizontal position and line bottom of a character offset,
 * packed as two floats in one long; the other invalidates a node's coordinator when the node is
 * attached.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TextLayoutUtils2 {
    /**
     * The result packs x in the high 32 bits and the line bottom in the low 32 bits, each as raw
     * float bits and clamped to the width and height unpacked from size.
     */
    public static final long computeCharBounds(LayoutResult layoutResult, int i, boolean z, boolean z2) {
        MultiParagraphLayout layoutInput = layoutResult.paragraphs;
        long size = layoutResult.size;
        int line = layoutInput.lineForOffset(i);
        if (line >= layoutInput.lineCount) {
            // packed unspecified offset
            return 9205357640488583168L;
        }
        // When exactly one of z and z2 is true, the offset itself is used; otherwise the previous
        // character is used. Offset 0 stays at 0 because max(-1, 0) is 0.
        int directionOffset = (z && !z2) || (!z && z2) ? i : Math.max(i - 1, 0);
        // The primary horizontal position is used when the bidi run at that offset has the same
        // direction as the paragraph, and the secondary one otherwise.
        int usePrimary = layoutResult.bidiRunDirection(directionOffset) == layoutResult.paragraphDirection(i) ? 1 : 0;
        layoutInput.checkOffset(i);
        int length = ((SizeHolder) layoutInput.intrinsics.annotatedText).text.length();
        ArrayList paragraphInfos = layoutInput.paragraphInfos;
        // An offset equal to the text length lies past every paragraph, so the last paragraph is
        // used; any other offset is found by search.
        int paragraphIndex = i == length ? paragraphInfos.size() - 1 : ParagraphSearch.findByIndex(i, paragraphInfos);
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(paragraphIndex);
        TextParagraph paragraph = paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(i);
        TextLayoutImpl textLayout = paragraph.layout;
        return (((long) Float.floatToRawIntBits(RangeUtils.clamp(usePrimary != 0 ? textLayout.primaryHorizontal(localIndex, false) : textLayout.secondaryHorizontal(localIndex, false), 0.0f, (int) (size >> 32)))) << 32) | (((long) Float.floatToRawIntBits(RangeUtils.clamp(layoutInput.lineBottom(line), 0.0f, (int) (size & 4294967295L)))) & 4294967295L);
    }

    public static final void requestFocusOnRoot(NodeDelegate nodeDelegate) {
        if (((ModifierNode2) nodeDelegate).node.isAttached) {
            // Nothing happens while the node is detached.
            DelegatableNodes.requireCoordinator(nodeDelegate, 1).invalidate();
        }
    }
}
