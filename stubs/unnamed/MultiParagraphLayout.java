package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's MultiParagraph: its paragraphs and lines. Nothing is measured: one empty line, at 0. */
public class MultiParagraphLayout {
    public final MultiParagraphIntrinsics intrinsics;
    public final ArrayList<Object> paragraphInfos = new ArrayList<>();
    public int lineCount = 1;

    public MultiParagraphLayout(MultiParagraphIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
    }

    public int lineForOffset(int offset) {
        return 0;
    }

    public float lineBottom(int line) {
        return 0f;
    }

    /** The width a line takes; nothing is laid out, so 0. */
    public float lineWidth(int line) {
        return 0f;
    }

    /** Fails for an offset outside the text, as the real layout does. */
    public void checkOffset(int offset) {
        int length = ((CharSequence) intrinsics.annotatedText).length();
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + "]");
        }
    }
}
