package unnamed;

/** Stands in for Compose foundation's TextPreparedSelectionState: the x a vertical cursor move keeps to (null: none yet). */
public class PreferredPosition {
    public Float preferredX;
}
