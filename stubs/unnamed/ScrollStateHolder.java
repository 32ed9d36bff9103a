package unnamed;

/** Stands in for Compose's ScrollState: nothing scrolls in the stand-in tree, so it only holds a position. */
public class ScrollStateHolder {
    public int value;
    /** Compose keeps the maximum in an int state (mutableIntStateOf). */
    public final SnapshotState maxValue = new SnapshotState(Integer.MAX_VALUE);
}
