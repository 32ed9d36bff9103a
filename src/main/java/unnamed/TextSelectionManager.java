/*
 * Moves a text cursor and builds selection edits for a text field value. The cursor is a packed
 * long: the shifts here read the first value from the high 32 bits and the second from the low 32.
 * It starts as the field's selection, and each move replaces it through setSelection. Line and
 * word moves use the text layout together with an offset mapping between original and transformed
 * offsets, and they return or do nothing when there is no layout or the text is empty. The shared
 * PreferredPosition keeps a horizontal x across vertical moves: getOffsetForPosition sets it, and
 * the word and line moves clear it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class TextSelectionManager {

    public final AnnotatedText text;

    public final long originalSelection;

    public final TextLayout layout;

    public final Wrapper offsetMapping;

    public final PreferredPosition state;

    public long cursor;

    public final AnnotatedText transformedText;

    public final LongHolder textFieldValue;

    public final LayoutResultHolder layoutInput;

    public TextSelectionManager(LongHolder textFieldValue, Wrapper offsetMapping, LayoutResultHolder layoutInput, PreferredPosition state) {
        AnnotatedText text = textFieldValue.text;
        long selection = textFieldValue.selection;
        TextLayout layout = layoutInput != null ? layoutInput.layout : null;
        this.text = text;
        this.originalSelection = selection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.state = state;
        this.cursor = this.originalSelection;
        // transformedText is the same object as text, so their lengths always agree, even though
        // offsets still pass through the mapping.
        this.transformedText = this.text;
        this.textFieldValue = textFieldValue;
        this.layoutInput = layoutInput;
    }

    public final List getHighlightPaths(Function1 transform) {
        // A collapsed cursor defers to transform and wraps any non-null result in a one-item list;
        // null is passed through. Otherwise the result pairs an empty CommitText with a
        // SelectionEdit whose two ends both sit at the min of the cursor.
        if (ByteSize.isCollapsed(this.cursor)) {
            EditOperation operation = (EditOperation) transform.invoke(this);
            return operation == null ? null : CollectionsKt.listOf(operation);
        }
        SelectionEdit selectionEdit = new SelectionEdit(ByteSize.min(this.cursor), ByteSize.min(this.cursor));
        return CollectionsKt.listOf(new EditOperation[]{new CommitText("", 0), selectionEdit});
    }

    public final Integer getLineEnd() {
        if (this.layout == null) {
            return null;
        }

        Paragraphs paragraphs = this.layout.multiParagraph;
        // Maps the cursor's max to transformed space, finds its line, takes that line's end with
        // the visible-end flag set, and maps the result back to an original offset.
        return Integer.valueOf(this.offsetMapping.toOriginal(paragraphs.lineEnd(paragraphs.lineForOffset(this.offsetMapping.toTransformed(ByteSize.max(this.cursor))), true)));
    }

    public final Integer getLineStart() {
        if (this.layout == null) {
            return null;
        }

        TextLayout layout = this.layout;
        return Integer.valueOf(this.offsetMapping.toOriginal(layout.lineStart(layout.multiParagraph.lineForOffset(this.offsetMapping.toTransformed(ByteSize.min(this.cursor))))));
    }

    public final Integer getNextWordEnd() {
        if (this.layout == null) {
            return null;
        }

        TextLayout layout = this.layout;
        int offset;
        for (offset = this.getCursorOffset(); offset < this.text.text.length(); ++offset) {
            // The lookup offset is clamped to the last transformed index. With a length of 5,
            // offset 7 looks up index 4, while offset stays the loop counter.
            int clamped = this.transformedText.text.length() - 1;
            if (offset <= clamped) {
                clamped = offset;
            }

            long boundary = layout.wordBoundary(clamped);
            int boundaryEnd = (int) (boundary & 0xffffffffL);
            // The low 32 bits of the boundary hold the word end. The first end past the current
            // offset wins; if none is found, the method falls through to the text length.
            if (boundaryEnd > offset) {
                return Integer.valueOf(this.offsetMapping.toOriginal(boundaryEnd));
            }
        }

        return Integer.valueOf(this.text.text.length());
    }

    public final Integer getPreviousWordStart() {
        if (this.layout == null) {
            return null;
        }

        TextLayout layout = this.layout;
        int offset;
        for (offset = this.getCursorOffset(); offset > 0; --offset) {
            int clamped = this.transformedText.text.length() - 1;
            if (offset <= clamped) {
                clamped = offset;
            }

            long boundary = layout.wordBoundary(clamped);
            // The high 32 bits hold the word start. Walking back stops at offset 1, and if no
            // start below the offset is found, the result is 0.
            int boundaryStart = (int) (boundary >> 32);
            if (boundaryStart < offset) {
                return Integer.valueOf(this.offsetMapping.toOriginal(boundaryStart));
            }
        }

        return 0;
    }

    public final int getCursorOffset() {
        // Only the low 32 bits of the cursor are used, mapped into transformed space.
        return this.offsetMapping.toTransformed((int) (this.cursor & 0xffffffffL));
    }

    public final int getOffsetForPosition(TextLayout textLayout, int lineDelta) {
        int offset = this.getCursorOffset();
        // The first vertical move records the cursor's left edge. Later moves reuse it until a
        // word or line move clears it.
        if (this.state.preferredX == null) {
            this.state.preferredX = textLayout.cursorRect(offset).left;
        }

        Paragraphs paragraphs = textLayout.multiParagraph;
        int line = paragraphs.lineForOffset(offset) + lineDelta;
        if (line < 0) {
            return 0;
        }

        if (line >= paragraphs.lineCount) {
            return this.transformedText.text.length();
        }

        // One pixel above the line bottom keeps y inside the target line.
        float y = paragraphs.lineBottom(line) - 1f;
        Number preferredX = this.state.preferredX;
        float x = preferredX.floatValue();
        // An x past the line's trailing edge (right for LTR, left for RTL) snaps to that line's
        // end instead of hitting the layout.
        if (this.isLtr() && x >= textLayout.lineRight(line) || !this.isLtr() && x <= textLayout.lineLeft(line)) {
            return paragraphs.lineEnd(line, true);
        }

        long packedX = Float.floatToRawIntBits(preferredX.floatValue());
        // The position packs x in the high 32 bits and y in the low 32, each stored as raw float
        // bits.
        return this.offsetMapping.toOriginal(paragraphs.offsetForPosition(Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32));
    }

    public final int getVerticalOffset(LayoutResultHolder layoutResult, int pages) {
        Coordinates inner = layoutResult.inner;
        TextLayout textLayout = layoutResult.layout;
        RectF2 bounds;
        // Without inner or decoration coordinates, or when boundsOf returns null, the bounds fall
        // back to RectF2.ZERO, so the page height term becomes 0.
        if (inner != null) {
            Coordinates decoration = layoutResult.decoration;
            if (decoration != null) {
                bounds = decoration.boundsOf(inner, true);
            } else {
                bounds = null;
            }

            if (bounds == null) {
                bounds = RectF2.ZERO;
            }
        } else {
            bounds = RectF2.ZERO;
        }

        long selection = this.textFieldValue.selection;
        RectF2 cursorRect = textLayout.cursorRect(this.offsetMapping.toTransformed((int) (selection & 0xffffffffL)));
        float left = cursorRect.left;
        float top = cursorRect.top;
        // The height is the low 32 bits of packedSize, read as a float, multiplied by pages and
        // added to the cursor top: height 400, pages 1 and top 30 give y 430. The cursor position
        // comes from the field's selection, not from cursor.
        float y = Float.intBitsToFloat((int) (bounds.packedSize() & 0xffffffffL)) * pages + top;
        long packedX = Float.floatToRawIntBits(left);
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        return this.offsetMapping.toOriginal(textLayout.multiParagraph.offsetForPosition(position));
    }

    public final boolean isLtr() {
        TextLayout layout = this.layout;
        Object direction = layout == null ? null : layout.directionAt(this.getCursorOffset());
        // True unless the direction at the cursor is Rtl, which includes the case where there is
        // no layout.
        return direction != LayoutDirection.Rtl;
    }

    public final void moveToLineEnd() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        Integer lineEnd = this.getLineEnd();
        if (lineEnd == null) {
            return;
        }

        int offset = (int) lineEnd;
        this.setSelection(offset, offset);
    }

    public final void moveToLineStart() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        Integer lineStart = this.getLineStart();
        if (lineStart == null) {
            return;
        }

        int offset = (int) lineStart;
        this.setSelection(offset, offset);
    }

    public final void moveToNextWord() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        String text = this.transformedText.text;
        int offset = Checks2.nextWordOffset(text, ByteSize.max(this.cursor));
        // If the next-word offset equals the current position and is not yet the end of the text,
        // the search runs again from one past it, so the cursor actually moves.
        if (offset == ByteSize.max(this.cursor) && offset != text.length()) {
            offset = Checks2.nextWordOffset(text, offset + 1);
        }

        this.setSelection(offset, offset);
    }

    public final void moveToPreviousWord() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        String text = this.transformedText.text;
        int offset = CharBreaks.preceding(text, (int) (this.cursor & 0xffffffffL));
        // A -1 from preceding means there is no earlier break, and the cursor is left as it is.
        if (offset == -1) {
            return;
        }

        this.setSelection(offset, offset);
    }

    public final void moveToPreviousWordEnd() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        String text = this.transformedText.text;
        int offset = Checks2.previousWordOffset(text, ByteSize.min(this.cursor));
        // This mirrors moveToNextWord: when the offset lands in place and is not 0, the search
        // runs again from one before it.
        if (offset == ByteSize.min(this.cursor) && offset != 0) {
            offset = Checks2.previousWordOffset(text, offset - 1);
        }

        this.setSelection(offset, offset);
    }

    public final void moveToWordStart() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        // In LTR the next break comes from following on the low 32 bits of the cursor; otherwise
        // the move is delegated to moveToPreviousWord.
        if (this.isLtr()) {
            this.state.preferredX = null;
            if (this.transformedText.text.length() <= 0) {
                return;
            }

            String text = this.transformedText.text;
            int offset = CharBreaks.following(text, (int) (this.cursor & 0xffffffffL));
            if (offset == -1) {
                return;
            }

            this.setSelection(offset, offset);
            return;
        }

        this.moveToPreviousWord();
    }

    public final void selectAll() {
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        // Keeps the high 32 bits of the original selection as the first value and the current low
        // 32 bits as the second. preferredX is left untouched.
        this.cursor = TextRangeFactory.pack((int) (this.originalSelection >> 32), (int) (this.cursor & 0xffffffffL));
    }

    public final void selectWord() {
        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        // In LTR this delegates to moveToPreviousWord; in RTL it moves to the following break, and
        // a -1 leaves the cursor unchanged.
        if (this.isLtr()) {
            this.moveToPreviousWord();
            return;
        }

        this.state.preferredX = null;
        if (this.transformedText.text.length() <= 0) {
            return;
        }

        String text = this.transformedText.text;
        int offset = CharBreaks.following(text, (int) (this.cursor & 0xffffffffL));
        if (offset == -1) {
            return;
        }

        this.setSelection(offset, offset);
    }

    public final void setSelection(int start, int end) {
        // A collapsed move passes the same offset twice, so both packed halves are equal.
        this.cursor = TextRangeFactory.pack(start, end);
    }
}
