// Stands in for emoji2's per-emoji metadata as a processing callback marks it: its flag bits.
package unnamed;

public final class MatchState {
    public int flags;
}
