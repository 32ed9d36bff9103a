package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    public final int cursorOffset;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(TextFieldScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long j) {
        long a;
        // The constraints pass through unchanged only when the child's widest intrinsic width fits the
        // maximum width. Otherwise the maximum width becomes unbounded.
        if (measurable.maxIntrinsicWidth(ConstraintsUtils.getMaxHeight(j)) < ConstraintsUtils.getMaxWidth(j)) {
            a = j;
        } else {
            a = ConstraintUtils.copyWithBounds(j, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Action e = measurable.measure(a);
        // The reported width never exceeds the maximum width, even when the child measured wider. The
        // placement receives that clamped width.
        int min = Math.min(e.width, ConstraintsUtils.getMaxWidth(j));
        return scope.layout(min, e.height, EmptyMap.INSTANCE, new ScrollPlacement(this, scope, e, min));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // scrollerPosition is compared by identity, so two distinct but equal positions
                // make the modifiers unequal. transformedText uses equals and the provider
                // Equality.areEqual.
                if (this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && Equality.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal modifiers hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + Hasher.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
