package unnamed;

/** Stands in for the gesture library's four tracked flags (each a boolean MutableState) a gesture state resets. */
public class TrackerFlags {
    public final Object firstFlag = StateFactory.create(Boolean.FALSE);
    public final Object secondFlag = StateFactory.create(Boolean.FALSE);
    public final Object thirdFlag = StateFactory.create(Boolean.FALSE);
    public final Object fourthFlag = StateFactory.create(Boolean.FALSE);
}
