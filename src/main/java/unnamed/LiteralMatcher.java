/*
 * Tests a text segment against a fixed literal, and for kind 1 prints itself as the literal in
 * angle brackets.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralMatcher implements SegmentMatcher {

    public final byte kind;
    public final String literal;

    public LiteralMatcher(String literal, byte kind) {
        this.kind = kind;
        this.literal = literal;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matchSegment(CharSequence charSequence, int i, int i2, MatchState state) {
        // On an exact match of the chars from i up to i2, the low two state flag bits are kept,
        // bit 4 is set and the others cleared, and false is returned. Any other segment returns
        // true and leaves state untouched.
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.literal)) {
            state.flags = (state.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "<" + this.literal + ">";
            default:
                return super.toString();
        }
    }
}
