package unnamed;

import java.util.List;

/** Stands in for Compose's MultiParagraphIntrinsics as made for a text layout (nothing is measured). */
public final class ParagraphIntrinsics extends MultiParagraphIntrinsics {
    public ParagraphIntrinsics(SizeHolder text, LayoutContext density, FontResolver fontResolver, TextStyle style,
            List placeholders, boolean softWrap) {
        super(text);
    }
}
