package unnamed;

import java.text.BreakIterator;

/** Stands in for Compose's character-break helpers (findPrecedingBreak/findFollowingBreak): -1 where there is none. */
public final class CharBreaks {
    private CharBreaks() {
    }

    public static int preceding(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        // Offsets outside the text are clamped, where BreakIterator alone would throw.
        return iterator.preceding(Math.max(0, Math.min(offset, text.length())));
    }

    public static int following(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(Math.max(0, Math.min(offset, text.length())));
    }
}
