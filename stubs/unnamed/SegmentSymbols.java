// Stands in for the coroutines library's CLOSED marker of its segment lists (a segment-or-closed
// value is either a segment or this symbol).
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SegmentSymbols {
    public static final Symbol CLOSED = new Symbol("CLOSED");

    private SegmentSymbols() {
    }
}
