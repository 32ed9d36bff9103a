/*
 * Unwraps a value that is either a Segment or the CLOSED marker: getSegment casts it, or calls
 * Checks.fail on CLOSED, and isNoSegment tests for the marker.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;

public abstract class SegmentUtils {
    public static IconPainter cachedIcon;

    public static final Segment getSegment(Object obj) {
        if (obj != SegmentSymbols.CLOSED) {
            return (Segment) obj;
        }
        Checks.fail("Does not contain segment");
        return null;
    }

    public static final boolean isNoSegment(Object obj) {
        return obj == SegmentSymbols.CLOSED;
    }
}
