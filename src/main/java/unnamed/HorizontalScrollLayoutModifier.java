package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollLayoutModifier implements ai1 {
    public final int cursorOffset;
    public final xn3 scrollerPosition;
    public final bt3 transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(xn3 scrollerPosition, int cursorOffset, bt3 transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final xw1 e(yw1 scope, rw1 measurable, long j) {
        long a;
        // The constraints pass through unchanged only when a0 of the g component is below the h
        // component. Otherwise they are rewritten with 0 and Integer.MAX_VALUE.
        if (measurable.a0(c90.g(j)) < c90.h(j)) {
            a = j;
        } else {
            a = c90.a(j, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        nj2 e = measurable.e(a);
        // The reported width never exceeds c90.h(j), even when the child measured wider. k3
        // receives that clamped width for placement.
        int min = Math.min(e.U, c90.h(j));
        return scope.o0(min, e.V, dq0.U, new k3(this, scope, e, min));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // scrollerPosition is compared by identity, so two distinct but equal positions
                // make the modifiers unequal. transformedText uses equals and the provider uses
                // re1.d.
                if (this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && re1.d(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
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
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + hb0.b(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
