// Stands in for emoji2's emoji-processing callback: told of each emoji found in a range of text,
// it answers whether processing goes on, and holds a result.
package unnamed;

public interface SegmentMatcher {
    Object getResult();

    boolean matchSegment(CharSequence text, int start, int end, MatchState state);
}
