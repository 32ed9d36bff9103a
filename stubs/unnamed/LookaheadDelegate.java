package unnamed;

/** Stands in for Compose UI's LookaheadDelegate: the alignment lines its lookahead pass found (none: no lookahead here). */
public class LookaheadDelegate {
    public final IntValueMap alignmentLines = new IntValueMap();
}
